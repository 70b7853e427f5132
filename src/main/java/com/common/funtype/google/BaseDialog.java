package com.common.funtype.google;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import core.support.ad.AdService;

/**
 * A dialog whose view is getLayoutId(); its actions go to the ad service.
 */
public abstract class BaseDialog extends DialogFragment {

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Asks the ad service for the action (1: watch an ad) and closes the dialog.
     */
    public void handleAction(int action) {
        AdService.request(action, ok -> { });
        dismiss();
    }
}
