/*
 * Dialog that shows an animated loading image. Its theme, layout, view and animation are all
 * looked up by resource name in the host app's package at run time.
 */
package com.midedor.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public final class LoadingDialog extends Dialog {

    private Context context;

    public LoadingDialog(Context context) {
        super(context, context.getResources().getIdentifier("midedorSdkDialog", "style",
                context.getPackageName()));
        this.context = context;

        LayoutInflater mLayoutInflater = LayoutInflater.from(this.context);
        // The layout and view names must exist in the host app's resources. getIdentifier returns
        // 0 for a missing name, and inflating or finding with 0 makes construction throw.
        View dialogView = mLayoutInflater.inflate(this.context.getResources().getIdentifier("midedor_loading_dialog", "layout",
                this.context.getPackageName()), null);

        ImageView loadingImg = dialogView.findViewById(this.context.getResources().getIdentifier("midedor_loading_img", "id",
                this.context.getPackageName()));

        // The animation starts at construction, before the dialog is shown.
        loadingImg.startAnimation(AnimationUtils.loadAnimation(this.context,
                this.context.getResources().getIdentifier("midedor_animation_loading", "anim",
                        this.context.getPackageName())));

        setContentView(dialogView);
    }
}
