/*
 * Startup task that fills KeyDataLoader's font JSON cache before any key lookups.
 */
package app.startup;

import app.keydata.KeyDataLoader;
import base.startup.StartupTask;

/**
 * 读取字体数据文件
 */
public final class FontDataInitTask extends StartupTask {
    @Override
    public void run() {
        KeyDataLoader.loadFontJson(context);
    }
}
