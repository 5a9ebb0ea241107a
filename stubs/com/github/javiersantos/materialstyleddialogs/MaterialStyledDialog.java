/*
 * Stand-in for the MaterialStyledDialogs library, which no package registry serves. It keeps only
 * the members this app calls and hands the dialog itself to the served material-dialogs
 * MaterialDialog: title, description, icon and a header in the given colour, with Yes/No buttons.
 * The button callbacks get the real MaterialDialog and DialogAction; cancelling calls neither.
 */
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.afollestad.materialdialogs.MaterialDialog;

public class MaterialStyledDialog {

    public static class Builder {
        private final Context context;
        private final MaterialDialog.Builder dialog;
        private int headerColor;
        private boolean iconAnimation;

        public Builder(Context context) {
            this.context = context;
            dialog = new MaterialDialog.Builder(context);
        }

        public Builder setTitle(CharSequence title) {
            dialog.title(title);
            return this;
        }

        public Builder setDescription(CharSequence description) {
            dialog.content(description);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.cancelable(cancelable);
            return this;
        }

        /** colorRes is a colour resource; the header behind the title is painted with it. */
        public Builder setHeaderColor(int colorRes) {
            headerColor = ContextCompat.getColor(context, colorRes);
            dialog.titleColor(Color.WHITE);
            return this;
        }

        public Builder setIcon(int drawableRes) {
            dialog.iconRes(drawableRes);
            return this;
        }

        public Builder withIconAnimation(boolean animate) {
            iconAnimation = animate;
            return this;
        }

        public Builder setPositiveText(CharSequence text) {
            dialog.positiveText(text);
            return this;
        }

        public Builder setNegativeText(CharSequence text) {
            dialog.negativeText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            dialog.onPositive(callback);
            return this;
        }

        public Builder onNegative(MaterialDialog.SingleButtonCallback callback) {
            dialog.onNegative(callback);
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog shown = dialog.build();
            if (headerColor != 0) {
                ((View) shown.getTitleView().getParent()).setBackgroundColor(headerColor);
            }
            shown.show();
            if (iconAnimation) {
                shown.getIconView().startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
            }
            return shown;
        }
    }
}
