/*
 * An input method service that builds its own keyboard view and switches it between letter,
 * number, multi-tap and symbol panels. onCreateInputView inflates the layout, gives the first key
 * set to FunTypeView, and wires a side menu and a three-column symbol grid whose taps both reach
 * onItemClick, which commits the text through FunTypeView. Toolbar taps go to onClick, which
 * toggles the bottom bar, the symbol grid and the close button. onBack2Abc, called back by
 * FunTypeView, hides those same panels and unchecks the nav button. The fields are only set in
 * onCreateInputView, so every callback needs it to have run first.
 */
package com.common.funtype.ui.font;

import android.graphics.Color;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keydata.Back2AbcListener;
import app.keydata.KeyDataLoader;

import com.common.funtype.R;
import com.common.funtype.ui.main.adapter.FontServiceAdapter;
import com.common.funtype.ui.main.model.KeyDataBean;
import com.common.funtype.widget.FunTypeView;
import com.common.funtype.widget.NavBarRadioButton;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AppKeyboardInputService extends InputMethodService implements FontServiceAdapter.OnItemClickListener, View.OnClickListener, Back2AbcListener {
    public View inputView;
    public FunTypeView funTypeView;
    public ImageView closeButton;
    public LinearLayout bottomLayout;
    public RadioGroup navRadioGroup;
    public List<KeyDataBean> keysBeanList;
    /**
     * Current number keyboard page, kept between 1 and 4 by the ime_change_page branch and shown
     * as "pageIndex/4".
     */
    public int pageIndex = 1;
    public RecyclerView symbolRecyclerView;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public View onCreateCandidatesView() {
        return super.onCreateCandidatesView();
    }

    @Override
    public View onCreateInputView() {
        inputView = getLayoutInflater().inflate(R.layout.list_item_fun_type_keyboard, null);
        funTypeView = inputView.findViewById(R.id.fun_type_view);
        funTypeView.setBack2AbcListener(this);
        keysBeanList = KeyDataLoader.getKeyList();
        // Shows the first key set, so KeyDataLoader must return at least one entry here.
        funTypeView.setKeysBean(keysBeanList.get(0));

        closeButton = inputView.findViewById(R.id.ime_close);
        closeButton.setOnClickListener(this);

        bottomLayout = inputView.findViewById(R.id.llayout_bottom);
        inputView.findViewById(R.id.ime_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideWindow();
            }
        });

        navRadioGroup = inputView.findViewById(R.id.rg_nav);
        // These four operator strings fill the side menu, and tapping one commits it like any
        // other key.
        String[] menus = {"%", "/", "-", "+"};
        FontServiceAdapter menuAdapter = new FontServiceAdapter(menus, AppKeyboardInputService.this, Color.WHITE);
        menuAdapter.setOnItemClickListener(AppKeyboardInputService.this);
        RecyclerView menuRecycleView = inputView.findViewById(R.id.menu_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppKeyboardInputService.this);
        menuRecycleView.setLayoutManager(linearLayoutManager);
        menuRecycleView.setAdapter(menuAdapter);

        inputView.findViewById(R.id.ime_change_page).setOnClickListener(this);
        inputView.findViewById(R.id.iv_number).setOnClickListener(this);
        inputView.findViewById(R.id.iv_symbol).setOnClickListener(this);
        inputView.findViewById(R.id.ime_multi_tap).setOnClickListener(this);

        symbolRecyclerView = inputView.findViewById(R.id.symbol_recycler_view);
        symbolRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // One pixel on every side of each cell, so neighbouring symbol cells sit two
                // pixels apart.
                outRect.set(1, 1, 1, 1);
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppKeyboardInputService.this, 3);
        JSONArray jsonArray = KeyDataLoader.getSymbolGridArray();
        symbolRecyclerView.setLayoutManager(gridLayoutManager);
        // Each JSON element is turned into its string form so the grid adapter can show it and
        // commit it as text.
        String[] strings = new String[jsonArray.length()];
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                strings[i] = jsonArray.get(i).toString();
            } catch (JSONException ignored) {
            }
        }
        FontServiceAdapter adapter = new FontServiceAdapter(strings, AppKeyboardInputService.this, Color.parseColor("#F6F7FA"));
        symbolRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(AppKeyboardInputService.this);
        return inputView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBack2Abc() {
        // FunTypeView has already gone back to letters, so unlike the close tap this does not call
        // showLetterKeyboard.
        closeButton.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        symbolRecyclerView.setVisibility(View.GONE);
        // With no nav button checked the lookup finds no view, and the null check skips the
        // uncheck.
        NavBarRadioButton navBarRadioButton = inputView.findViewById(navRadioGroup.getCheckedRadioButtonId());
        if (navBarRadioButton != null) navBarRadioButton.setChecked(false);
    }

    @Override
    public void onItemClick(String data) {
        // Shared by the menu and symbol grid adapters, and FunTypeView both commits and records
        // the text.
        funTypeView.commitTextAndRecord(data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_symbol:
                // Only the grid is shown, and the bottom bar and current keyboard stay as they
                // were.
                symbolRecyclerView.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_number:
                bottomLayout.setVisibility(View.VISIBLE);
                funTypeView.showNumberKeyboard();
                symbolRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.ime_close:
                closeButton.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                symbolRecyclerView.setVisibility(View.GONE);
                NavBarRadioButton navBarRadioButton = inputView.findViewById(navRadioGroup.getCheckedRadioButtonId());
                if (navBarRadioButton != null) navBarRadioButton.setChecked(false);
                funTypeView.showLetterKeyboard();
                // Return rather than break, because the close button was just hidden and must not
                // be shown again at the end.
                return;
            case R.id.ime_change_page:
                // Cycles through pages 1 to 4
                pageIndex = (pageIndex + 1) % 5;
                // From page 4, (4 + 1) % 5 gives 0, which this maps back to 1, so the pages run 2,
                // 3, 4, 1.
                pageIndex = pageIndex == 0 ? 1 : pageIndex;
                ((TextView) view).setText(pageIndex + "/4");
                funTypeView.setNumberKeyboardPage(pageIndex);
                // Returns early, so paging leaves the close button as it is.
                return;
            case R.id.ime_multi_tap:
                funTypeView.showMultiTapKeyboard();
                bottomLayout.setVisibility(View.GONE);
                symbolRecyclerView.setVisibility(View.GONE);
                break;
            default:
                // Any other id returns, so the close button is not shown.
                return;
        }
        // Reached only after the symbol, number and multi-tap taps, each of which opens a panel
        // that the close button can undo.
        closeButton.setVisibility(View.VISIBLE);
    }
}
