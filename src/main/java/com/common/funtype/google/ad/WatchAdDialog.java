package com.common.funtype.google.ad;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import core.support.app.data.repository.ActivityLauncher;
import core.support.app.data.repository.AgreementRepository;
import core.support.app.data.result.Resource;

import com.common.funtype.R;
import com.common.funtype.google.BaseDialog;

/**
 * Offers the user an ad; dismissing without choosing it sends the app on to the main screen.
 */
public class WatchAdDialog extends BaseDialog {
    /**
     * True from the watch-ad or close tap until the next dismissal, so that dismissal skips the
     * main-screen fallback.
     */
    public boolean adRequested = false;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_watch_ad;
    }

    /**
     * Launches the main screen and then finishes the host activity, so this dialog's activity is
     * left behind. A result that comes after the dialog has left its activity finishes nothing.
     */
    public final void openMainActivity() {
        ActivityLauncher.getInstance().launch(".activity.main.Main");
        if (getActivity() != null) getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.watch_ad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before handleAction so any dismissal that follows skips the fallback in
                // onDismiss.
                adRequested = true;
                handleAction(1);
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close opens the main screen itself; finishing the host dismisses the dialog.
                adRequested = true;
                openMainActivity();
            }
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Dismissed without asking for the ad: go back to the main screen once the request completes
        if (!adRequested) {
            AgreementRepository.getInstance().fetch().observe(new Resource.Callback<Void>() {
                @Override
                public void onResult(Resource<Void> resource) {
                    openMainActivity();
                }
            });
        }
        // Cleared on every dismissal, so a reused instance starts each showing as not requested.
        adRequested = false;
    }
}
