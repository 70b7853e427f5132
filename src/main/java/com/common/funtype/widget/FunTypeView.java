/*
 * Implements a custom on-screen keyboard view with four layouts (letter, number, multi-tap and
 * symbol). It both handles key presses and paints every key label itself. An inputMode value picks
 * both how onKey turns a primary code into committed text and how onDraw labels the key. For
 * character keys, the primary code is used as an index into a JSON string or array from
 * KeyDataLoader. The source is chosen by keyData plus the "-0"/"-1" case suffix, by multiTapIndex
 * or by symbolPage. When the code is past the end, the character whose value equals the code is
 * used instead. Shift and the -120 page key cycle counters modulo fixed page counts and rewrite
 * the sticky labels that onDraw later paints. The view's context must be AppKeyboardInputService,
 * and setKeysBean must run before the letter layout is typed on or drawn, since keyData starts
 * null.
 */
package com.common.funtype.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import app.keydata.Back2AbcListener;
import app.keydata.KeyDataLoader;
import app.util.DisplayUtils;

import com.common.funtype.R;
import com.common.funtype.ui.font.AppKeyboardInputService;
import com.common.funtype.ui.main.model.KeyDataBean;
import com.common.funtype.ui.main.model.KeyValueBean;

import org.json.JSONArray;
import org.json.JSONException;

public class FunTypeView extends KeyboardView {

    /**
     * Indexed by primary code on the number layout; group 1 is loaded at construction and
     * setNumberKeyboardPage replaces it.
     */
    private JSONArray numberData;

    /* 当前按键数据 */
    private KeyDataBean keyData;
    /**
     * The only layout scanned for the -120 page key, and the one setKeysBean always returns to.
     */
    private Keyboard letterKeyboard;
    private Keyboard numberKeyboard;
    private Keyboard multiTapKeyboard;
    private Keyboard symbolKeyboard;

    /**
     * Zero-based index into KeyDataLoader.getKeyList(), shown one-based on the page key; for
     * example, index 7 shows "8/8" and the next press wraps to 0, showing "1/8".
     */
    private int pageIndex;

    /* 是否大写 */
    private boolean upperCase;

    /* 传统输入模式下的按键数据 */
    private KeyDataBean lastKeyData;

    /* 当前输入模式: 默认字母键盘 */
    private int inputMode;

    /** 字母键盘输入模式 */
    private final int modeLetter = 0;
    /** 传统输入模式*/
    private final int modeMultiTap = 1;
    /** 数字输入模式*/
    private final int modeNumber = 2;
    /** 符号输入模式*/
    private final int modeSymbol = 3;

    /* 传统输入模式下 每个键可以循环展示的页数 */
    private final int multiTapCount = 4;

    /* 按键数据的分页数量 */
    private final int keyDataCount = 8;

    /* 符号键盘对应的分页数量 */
    private final int symbolPageCount = 2;

    /* 专门处理传统输入法模式 */
    /* 传统输入法模式：展示第几页数据 */
    private int multiTapIndex = 0;

    /* 符号键盘当前页面 */
    private int symbolPage = 0;

    /* 返回字母键盘监听 */
    private Back2AbcListener back2AbcListener;

    /**
     * Only the XML-inflation constructor exists, so every layout is built as soon as the view is
     * inflated.
     */
    public FunTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initKeyboards(context);
    }

    /**
     * 初始化
     */
    private void  initKeyboards(Context context) {
        // Each layout is created once and reused; mode switches only call setKeyboard, so labels
        // rewritten on a key, such as the page counter, persist across switches.
        numberKeyboard = new Keyboard(context, R.xml.number);
        letterKeyboard = new Keyboard(context, R.xml.letter);
        multiTapKeyboard = new Keyboard(context, R.xml.multi_tap);
        symbolKeyboard = new Keyboard(context, R.xml.symbol);
        numberData = KeyDataLoader.getGroupArray(1);
        logMessage( "init number Keyboard data & letter keyboard data");
        // Starting on the letter layout matches inputMode's default of 0, which is modeLetter.
        setKeyboard(letterKeyboard);
        // The listener is an inner class, so it reads and updates this view's mode, page and case
        // fields directly.
        setOnKeyboardActionListener(new KeyActionListener());
    }



    /**
     * Control codes get their own cases; every other code goes to the default branch, which
     * indexes the data for the current inputMode.
     */
    public class KeyActionListener implements OnKeyboardActionListener {

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // The cast throws ClassCastException unless the view lives inside the input method
            // service, which is where the InputConnection comes from.
            AppKeyboardInputService service = (AppKeyboardInputService) getContext();
            InputConnection inputConnection = service.getCurrentInputConnection();
            KeyValueBean keyValue;
            String label;
            switch(primaryCode) {
                case Keyboard.KEYCODE_SHIFT:  // shift or capslock
                    // Shift is mode-dependent: it cycles the page in multi-tap and symbol modes,
                    // toggles case in letter mode only when keyData supports upper case, and does
                    // nothing in number mode.
                    if(inputMode == modeMultiTap){
                        // 传统键盘模式
                        multiTapIndex = (multiTapIndex + 1) % multiTapCount;
                        // The counter is advanced before the refresh so the label shows the new
                        // page; for example, multiTapIndex 3 wraps to 0 and the label becomes
                        // "1/4".
                        refreshStickyLabels(multiTapKeyboard);
                    } else if(inputMode == modeSymbol){
                        // 符号键盘
                        symbolPage = (symbolPage + 1) % symbolPageCount;
                        // With symbolPageCount 2, the shift key simply alternates between "1/2"
                        // and "2/2".
                        refreshStickyLabels(symbolKeyboard);
                    } else if(inputMode == modeLetter && keyData.isHasUpperCase()) {
                        // The flag selects the "-1" or "-0" data suffix in both onKey and onDraw.
                        upperCase = !upperCase;
                        refreshStickyLabels(letterKeyboard);
                    }
                    break;
                // Opens the system input method picker instead of sending anything to the editor.
                case -105: // 切换输入法
                    ((InputMethodManager)service
                            .getSystemService(Context.INPUT_METHOD_SERVICE))
                            .showInputMethodPicker();
                    break;
                case -120: // 按键数据分页切换按键
                    // 更新分页序号
                    for (Keyboard.Key key : letterKeyboard.getKeys()) {
                        // The scan covers the letter layout whatever layout is showing, and the
                        // break stops at the first -120 key, so each press advances pageIndex
                        // exactly once; if no such key exists, nothing changes.
                        if (key.codes[0] == -120) {
                            // For example, pageIndex 2 becomes 3 and the label reads "4/8".
                            pageIndex = (pageIndex + 1) % keyDataCount;
                            label = (pageIndex + 1) + "/" + keyDataCount;
                            key.label = label;
                            // Case is cleared before the refresh so the shift icon shows off for
                            // the new page.
                            upperCase = false;
                            // getKeyList must hold at least keyDataCount (8) entries, since
                            // pageIndex can reach 7.
                            KeyDataBean keyDataBean = KeyDataLoader.getKeyList().get(pageIndex);
                            refreshStickyLabels(letterKeyboard);
                            // setKeysBean also returns to letter mode and the letter layout, then
                            // invalidates so the new page's labels are drawn.
                            setKeysBean(keyDataBean);
                            break;
                        }
                    }
                    break;
                // numberData keeps whichever group was loaded last.
                case Keyboard.KEYCODE_MODE_CHANGE:  // 数字键盘切换
                    setKeyboard(numberKeyboard);
                    inputMode = modeNumber;
                    break;
                case Keyboard.KEYCODE_DONE:  // 回车
                    // Enter and delete go to the editor as a single key-down event, not as
                    // committed text.
                    KeyEvent downEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
                    inputConnection.sendKeyEvent(downEvent);
                    break;
                // The listener is told after the switch, so the host sees letter mode already set;
                // a null listener is skipped.
                case -102: // abc键 返回字母键盘
                    setKeyboard(letterKeyboard);
                    inputMode = modeLetter;
                    if (back2AbcListener != null) {
                        back2AbcListener.onBack2Abc();
                    }
                    break;
                case -103: // !?# 符号键盘切换
                    setKeyboard(symbolKeyboard);
                    inputMode = modeSymbol;
                    break;
                case 95: // 删除
                    KeyEvent downEvent2 = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    inputConnection.sendKeyEvent(downEvent2);
                    break;
                // The fixed punctuation and space keys commit the same text in every mode and on
                // every page.
                case 46: // .
                    keyValue = new KeyValueBean();
                    label = ".";
                    inputConnection.commitText(label, 1);
                    keyValue.setValue(label);
                    break;
                case 44: // ,
                    keyValue = new KeyValueBean();
                    label = ",";
                    inputConnection.commitText(label, 1);
                    keyValue.setValue(label);
                    break;
                case 54:// 空格
                    keyValue = new KeyValueBean();
                    label = " ";
                    inputConnection.commitText(label,1);
                    keyValue.setValue(label);
                    break;
                default:
                    String text;
                    int currentCode = primaryCode;
                    if( inputMode == modeNumber) {
                        // 数字键盘
                        try {
                            // An index with no value makes getString throw JSONException, which
                            // the empty catch swallows, so the key types nothing.
                            inputConnection.commitText(numberData.getString(primaryCode), 1);
                            keyValue = new KeyValueBean();
                            keyValue.setPrimaryCode(primaryCode);
                            keyValue.setCode(true);
                        } catch (JSONException e) {
                        }
                    } else if (inputMode == modeMultiTap || inputMode == modeSymbol) {
                        //传统按键模式
                        boolean array = lastKeyData.isArray();
                        // lastKeyData is set only in drawCharLabel, so this commits from the
                        // multi-tap or symbol page last drawn.
                        String baseKeyName = lastKeyData.getBaseKeyName();
                        // In text form, the code picks one character; for example, code 2 on
                        // "abcd" commits "c".
                        if (!array) {//若为文本
                            text = KeyDataLoader.getJsonString(baseKeyName);
                            // Negative codes commit nothing, as in the array branch below.
                            if (currentCode < 0) break;
                            if(text != null && currentCode < text.length()) {
                               text = text.substring(currentCode, currentCode + 1);
                                inputConnection.commitText(text, 1);
                                keyValue= new KeyValueBean();
                                keyValue.setValue(text);
                            } else {// 超出范围时直接输出按键码对应的字符
                                // This fallback matches the one drawCharLabel uses, so the
                                // committed character equals the one drawn on the key.
                                text = String.valueOf((char) (int) primaryCode);
                                inputConnection.commitText(text,1);
                                keyValue = new KeyValueBean();
                                keyValue.setValue(text);
                            }
                        } else {
                            // In array form, the code picks a whole element, which may be more
                            // than one character.
                            JSONArray jsonArray = KeyDataLoader.getJsonArray(baseKeyName);
                            if(currentCode < jsonArray.length() ) {
                                try {
                                    inputConnection.commitText(jsonArray.getString(currentCode), 1);
                                    KeyValueBean valueBean = new KeyValueBean();
                                    valueBean.setPrimaryCode(primaryCode);
                                    valueBean.setCode(true);
                                } catch (Exception e) {

                                }
                            } else {// 超出范围时直接输出按键码对应的字符
                                text = String.valueOf((char) (int) primaryCode);
                                inputConnection.commitText(text,1);
                                keyValue = new KeyValueBean();
                                keyValue.setValue(text);
                            }
                        }
                    } else {
                        // 正常按键模式
                        boolean array = keyData.isArray();
                        // upperCase only becomes true through shift when isHasUpperCase() holds,
                        // and both setKeysBean and the page key reset it, so this name matches the
                        // one onDraw builds.
                        String baseKeyName =
                                (upperCase ? (keyData.getBaseKeyName() + "-1") : (keyData.getBaseKeyName() + "-0"));

                        if (!array) {//若为文本
                            // Negative codes, such as -101, which has no case of its own, commit
                            // nothing in the text branch.
                            if (primaryCode > -1) {
                                text = KeyDataLoader.getJsonString(baseKeyName);
                                if (text != null && primaryCode < text.length()) {
                                    // 输出文本
                                    inputConnection.commitText(
                                            text.substring(primaryCode, primaryCode + 1), 1);
                                    keyValue = new KeyValueBean();
                                    keyValue.setCode(true);
                                    keyValue.setPrimaryCode(primaryCode);
                                } else {
                                    // An out-of-range or missing string falls back to the
                                    // character whose value is the code, the same as onDraw draws.
                                    text = String.valueOf((char) (int) primaryCode);
                                    inputConnection.commitText(text, 1);
                                    keyValue = new KeyValueBean();
                                    text = String.valueOf((char) (int) primaryCode);
                                    keyValue.setValue(text);
                                }
                            }
                        } else {
                            JSONArray jsonArray = KeyDataLoader.getJsonArray(baseKeyName);
                            // A null array falls back to the code's character instead of indexing.
                            if(jsonArray != null && primaryCode < jsonArray.length() ) {
                                try {
                                    label = jsonArray.getString(primaryCode);
                                    inputConnection.commitText(label, 1);
                                    keyValue = new KeyValueBean();
                                    keyValue.setCode(true);
                                    keyValue.setPrimaryCode(primaryCode);
                                } catch (Exception e) {

                                }
                            } else {
                                text = String.valueOf((char) (int) primaryCode);
                                inputConnection.commitText(text,1);
                                keyValue = new KeyValueBean();
                                keyValue.setValue(text);
                            }
                        }
                    }
                    break;
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }

        @Override
        public void onPress(int primaryCode) {
            // Every press turns key preview off, and nothing in this class turns it back on.
            setPreviewEnabled(false);
        }

        @Override
        public void onRelease(int primaryCode) {

        }
    }

    /**
     * Stores the callback invoked when the -102 key returns to the letter layout; null is allowed
     * and is checked before use.
     */
    public void setBack2AbcListener(Back2AbcListener callback) {
        back2AbcListener = callback;
    }

    /**
     * 设置按键数据
     * @param beans 按键数据
     */
    public void setKeysBean(KeyDataBean beans) {
        // Swapping data always resets case and mode so shift state from the previous page cannot
        // carry over.
        keyData = beans;
        //重置大小写
        upperCase = false;
        //重置键盘类型  字母
        inputMode = modeLetter;
        setKeyboard(letterKeyboard);
        invalidate();
    }

    public void setNumberKeyboardPage(int page) {
        // inputMode is left as it was, so keys on the shown number layout follow number-mode rules
        // only if the mode is already modeNumber.
        this.numberData = KeyDataLoader.getGroupArray(page);
        setKeyboard(numberKeyboard);
    }

    public void commitTextAndRecord(String label) {
        // Uses the same service cast and connection as onKey, for text committed from outside the
        // key grid.
        AppKeyboardInputService service = (AppKeyboardInputService) getContext();
        InputConnection conn = service.getCurrentInputConnection();
        conn.commitText(label, 1);
        KeyValueBean keyValue = new KeyValueBean();
        keyValue.setValue(label);
    }

    /**
     * 更新键盘切换状态文本
     * @param curKeyboard 当前所使用的键盘
     */
    private void refreshStickyLabels(Keyboard curKeyboard) {
        // Only sticky shift keys change: multi-tap and symbol modes get a page label, letter mode
        // gets an on/off icon, and number mode is left untouched.
        Resources res = getContext().getResources();
        for(Keyboard.Key key : curKeyboard.getKeys()) {
            if(key.sticky && key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                if(inputMode == modeMultiTap) {// 字母 传统模式
                    // For example, multiTapIndex 1 gives "2/4".
                    key.label = (multiTapIndex + 1) + "/" + multiTapCount;
                } else if(inputMode == modeSymbol) {// 特殊符号
                    key.label = (symbolPage + 1) + "/" + symbolPageCount;
                } else if(inputMode == modeLetter) {
                    key.icon = res.getDrawable(upperCase ? R.mipmap.key_shift_on : R.mipmap.key_shift_off);
                }
            }
        }
    }

    /**
     * 展示字母按键面板
     */
    public void showLetterKeyboard() {
        setKeyboard(letterKeyboard);
        inputMode = modeLetter;
    }

    /**
     * 展示数字按键面板
     */
    public void showNumberKeyboard() {
        setKeyboard(numberKeyboard);
        inputMode = modeNumber;
    }

    /**
     * 展示传统输入法按键面板
     */
    public void showMultiTapKeyboard() {
        // Multi-tap mode can be entered only here, which is what lets onKey and onDraw use
        // multiTapIndex.
        setKeyboard(multiTapKeyboard);
        inputMode = modeMultiTap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moving a finger across keys disables preview, just as onPress does.
        if (event.getAction() == MotionEvent.ACTION_MOVE){
            // 滑动时关闭按键预览
            setPreviewEnabled(false);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 画按键
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The default key drawing runs first; the loop then paints backgrounds and labels over it.
        super.onDraw(canvas);

        int drawable;
        String text;

        // Branches ending in continue draw the key themselves; the others set text and fall
        // through to the single drawLabelText call at the end.
        for(Keyboard.Key key : getKeyboard().getKeys()) {
            int primaryCode = key.codes[0];
            if(primaryCode == Keyboard.KEYCODE_SHIFT) {
                // In paging modes, shift shows its page label, such as "2/4"; in letter and number
                // modes it shows only the case drawable.
                if(inputMode == modeMultiTap || inputMode == modeSymbol){
                    drawable = R.drawable.setting_bg;
                    drawKeyIcon(drawable, canvas, key);
                    text = key.label.toString();
                } else {
                    drawable = upperCase ? R.drawable.cap_on_bg : R.drawable.cap_off_bg;
                    drawKeyIcon(drawable, canvas, key);
                    continue;
                }
            } else if(primaryCode == 95) {// 删除
                drawable = R.drawable.del_bg;
                drawKeyIcon(drawable, canvas, key);
                continue;
            } else if(primaryCode == Keyboard.KEYCODE_DONE) {
                drawable = R.drawable.enter_bg;
                drawKeyIcon(drawable, canvas, key);
                continue;
            } else if(primaryCode == -120){// 按键数据分页切换
                drawable = R.drawable.setting_bg;
                drawKeyIcon(drawable, canvas, key);
                // The label is the "n/8" text that onKey writes on the page key.
                text = key.label.toString();
            } else if(primaryCode == -101){// 清空
                drawable = R.drawable.clean_bg;
                drawKeyIcon(drawable, canvas, key);
                continue;
            } else if(primaryCode == -105){// 键盘切换
                drawable = R.drawable.keyboard_bg;
                drawKeyIcon(drawable, canvas, key);
                continue;
            } else if(primaryCode == -102){// 返回单词键盘
                drawable = R.drawable.setting_bg;
                drawKeyIcon(drawable, canvas, key);
                text = key.label.toString();
            } else if(primaryCode == -103){// 符号切换
                drawable = R.drawable.setting_bg;
                drawKeyIcon(drawable, canvas, key);
                // The symbol switch key always shows the same fixed text, whatever its layout
                // label.
                text = "!?#";
            } else if(primaryCode == 46){// 句号
                // 不显示图片
                text = ".";
            } else if(primaryCode == 44){// 逗号
                // 不显示图片
                text = ",";
            } else if(primaryCode == 54) {// 空格键
                // The space key gets an image sized to its own width, not a stretched background.
                drawable = R.mipmap.key_space;
                drawKeyImage(drawable, canvas, key);
                continue;
            } else {
                // Codes outside numberData draw no label.
                if(inputMode == modeNumber) {
                    // 数字键盘
                    if(primaryCode < numberData.length() && primaryCode >= 0) {
                        // Codes inside numberData draw their entry; other codes in number mode
                        // draw nothing, except the -105 branch below.
                        try {
                            text = numberData.getString(primaryCode);
                            drawLabelText(canvas, key, text);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if(primaryCode == -105) {// 键盘切换
                        drawable = R.drawable.keyboard_bg;
                        drawKeyIcon(drawable, canvas, key);
                    }
                    continue;
                } else if(inputMode == modeMultiTap) {
                    // 传统键盘模式
                    drawCharLabel(key, canvas, primaryCode, false);
                    // Besides drawing, drawCharLabel records the page's KeyDataBean in lastKeyData
                    // for onKey.
                    continue;
                } else if (inputMode == modeSymbol) {
                    // 符号模式
                    drawCharLabel(key, canvas, primaryCode, true);
                    continue;
                } else {
                    // 正常键盘
                    if(primaryCode < 0) continue;
                    // Letter mode skips negative codes, so unhandled control keys get no text.
                    String baseKeyName;
                    boolean array = keyData.isArray();
                    // 判断模式
                    boolean hasUpperCase = keyData.isHasUpperCase();
                    // Without upper-case support, the "-0" data is used even if upperCase were
                    // set.
                    if (hasUpperCase) {
                        baseKeyName = upperCase ? (keyData.getBaseKeyName() + "-1") : (keyData.getBaseKeyName() + "-0");
                    } else {
                        baseKeyName = keyData.getBaseKeyName() + "-0";
                    }
                    if (array) {
                        JSONArray jsonArray = KeyDataLoader.getJsonArray(baseKeyName);
                        if(primaryCode < jsonArray.length() && primaryCode >= 0) {
                            try {
                                text = jsonArray.getString(primaryCode);
                            } catch (Exception e) {
                                text = "";
                            }
                            drawLabelText(canvas, key, text);
                        } else {// 当json中没有对应按键时，需要特殊处理
                            // When the data has no entry for the key, the code's own character is
                            // drawn, matching the committed fallback.
                            String baseChar = String.valueOf((char) (int) primaryCode);
                            drawLabelText(canvas, key, baseChar);
                        }
                        continue;
                    } else{
                        String value = KeyDataLoader.getJsonString(baseKeyName);
                        if(primaryCode < value.length() && primaryCode >= 0) {
                            text = value.substring(primaryCode, primaryCode + 1);
                            drawLabelText(canvas, key, text);
                        } else {// 当json中没有对应按键时，需要特殊处理
                            String baseChar = String.valueOf((char) (int) primaryCode);
                            drawLabelText(canvas, key, baseChar);
                        }
                        continue;
                    }
                }
            }
            drawLabelText(canvas, key, text);
        }
    }

    /**
     * 绘制按键上的符号
     * @param key 按键参数
     */
    private void drawCharLabel(Keyboard.Key key, Canvas canvas, int primaryCode, boolean isSymbol) {
        // The bean is rebuilt for every key on every draw and kept in lastKeyData, so after a page
        // change onKey reads the new page once onDraw has run.
        KeyDataBean bean;
        if(isSymbol) {
            // symbolPage runs 0 to 1 and multiTapIndex runs 0 to 3, per the modulo in onKey.
            bean = KeyDataLoader.createSingleKey(symbolPage);
        } else {
            bean = KeyDataLoader.createMultiTapKey(multiTapIndex);
        }
        lastKeyData = bean;
        String baseKeyName = bean.getBaseKeyName();

        String text;
        if (bean.isArray()) {
            JSONArray jsonArray = KeyDataLoader.getJsonArray(baseKeyName);
            if(primaryCode < jsonArray.length() &&  primaryCode >= 0) {
                try {
                    text = jsonArray.getString(primaryCode);
                } catch (Exception e) {
                    text = "";
                }
            } else {
                text = String.valueOf((char) (int) primaryCode);
            }
        } else {
            String value = KeyDataLoader.getJsonString(baseKeyName);
            if(primaryCode < value.length() && primaryCode >= 0) {
                text = value.substring(primaryCode, primaryCode + 1);
            } else {// 超出字符串范围时直接使用按键码对应的字符
                text = String.valueOf((char) (int) primaryCode);
            }
        }
        // A failed array lookup yields "", and such keys are left without text.
        if(! TextUtils.isEmpty(text)) {
            drawLabelText(canvas, key, text);
        }
    }

    /**
     * 绘制按键上的文字
     * @param key 按键参数
     * @param text 按键显示文字
     */
    private void drawLabelText(Canvas canvas, Keyboard.Key key, String text) {
        // Draws the text centred on the key; it draws only for keys whose layout gives them a
        // label, otherwise the text argument is ignored.
        Rect bounds = new Rect();
        int x = key.x, y = key.y;
        bounds.set(x, y, x + key.width, y + key.height);

        Paint paintSystem = new Paint();
        paintSystem.setTextAlign(Paint.Align.CENTER);
        float fontSize = 15F;
        // 15sp is converted to pixels, so the size follows the display density and the user's font
        // scale.
        fontSize = DisplayUtils.spToPx(getContext(), fontSize);
        paintSystem.setTextSize(fontSize);
        paintSystem.setAntiAlias(true);
        paintSystem.setTypeface(Typeface.DEFAULT_BOLD);
        paintSystem.setColor(getResources().getColor(R.color.color09));

        if (key.label != null){
            final SpannableString spanString = new SpannableString(text);
            int strLength = spanString.toString().length();
            int len = strLength;
            int index = 0;
            String str = spanString.toString();
            paintSystem.getTextBounds(str, index, len, bounds);
            Paint.FontMetrics fontMetrics = paintSystem.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            // Shifts the baseline so the font's full top-to-bottom box is centred; for example,
            // top -20 and bottom 5 give a height of 25 and offY 7.5, so the box spans centre-12.5
            // to centre+12.5.
            float offY = fontTotalHeight / 2 - fontMetrics.bottom;
            float newY = key.y + key.height / 2f + offY;
            canvas.drawText(spanString.toString(), key.x + key.width / 2f, newY, paintSystem);
        }
    }

    /**
     * 绘制按键上的图标
     * @param drawableId 图标id
     * @param canvas 画布
     * @param key 按键
     */
    private void drawKeyIcon(int drawableId, Canvas canvas, Keyboard.Key key) {
        // Fills the whole key rectangle; copying the key's drawable state lets state-list
        // drawables show the pressed look, except on keys with code 0.
        Drawable m = getContext().getResources().getDrawable(drawableId);
        int[] kcs = key.getCurrentDrawableState();
        if (key.codes[0] != 0) {
            m.setState(kcs);
        }
        int x = key.x;
        int y = key.y;
        m.setBounds(x, y, x + key.width, y + key.height);
        m.draw(canvas);
    }

    /**
     * 绘制按键上的图标，这里针对空格键长度动态画图
     * @param drawableId 图标id
     * @param canvas 画布
     * @param key 按键
     */
    private void drawKeyImage(int drawableId, Canvas canvas, Keyboard.Key key) {
        Drawable m = getContext().getResources().getDrawable(drawableId);
        int[] kcs = key.getCurrentDrawableState();
        if (key.codes[0] != 0) {
            m.setState(kcs);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        final Resources resources = getResources();
        // Decodes the resource only to read its pixel width into options.outWidth.
        BitmapFactory.decodeResource(resources, drawableId, options);
        int keyWidth = key.width;
        int keyHeight = key.height;
        int imgWidth = options.outWidth;
        int x = key.x;
        int y = key.y + keyHeight;
        // Centres the image horizontally; for example, a 300-pixel key with a 200-pixel image
        // starts 50 pixels in.
        x = x + Math.abs(keyWidth-imgWidth) / 2;
        // The image keeps its own width but is stretched to the key's full height.
        m.setBounds(x, key.y, x + imgWidth, y);//画起始位置和宽高
        m.draw(canvas);
    }

    /**
     * 控制台输出信息
     */
    private void logMessage(String text) {
        // Writes to standard output with a "log:" prefix.
        System.out.println("log:" + text);
    }

}
