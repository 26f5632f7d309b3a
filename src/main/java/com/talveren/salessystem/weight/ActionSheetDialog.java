/*
 * Shows a DialogX bottom menu with three in-stock entries and maps a tap to one of three listener
 * methods. show() builds the items from string resources and keeps the menu so that dismiss() can
 * close it later. The listener may be set or replaced at any time before a tap, because the click
 * lambda reads the field when the tap happens.
 */
package com.talveren.salessystem.weight;

import android.content.Context;

import com.kongzue.dialogx.dialogs.BottomMenu;
import com.talveren.salessystem.R;

/**
 * Bottom action sheet of the in-stock tile: purchase in, transfer in or return in. The chosen
 * action goes to the ActionSheetListener; the sheet closes after a choice.
 */
public class ActionSheetDialog {

    public interface ActionSheetListener {
        void onPurchaseIn();

        void onTransferIn();

        void onReturnIn();
    }

    public final Context context;
    public ActionSheetListener listener;
    public BottomMenu menu;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public void setListener(ActionSheetListener listener) {
        this.listener = listener;
    }

    public void show() {
        String[] items = {
                context.getString(R.string.type_in_stock_purchase),
                context.getString(R.string.type_in_stock_transfer),
                context.getString(R.string.type_in_stock_return)
        };
        // The index follows the order of items above: 0 is purchase, 1 is transfer and 2 is
        // return. Returning false lets DialogX dismiss the menu after the click.
        menu = BottomMenu.show(items, (dialog, text, index) -> {
            if (listener != null) {
                if (index == 0) {
                    listener.onPurchaseIn();
                } else if (index == 1) {
                    listener.onTransferIn();
                } else if (index == 2) {
                    listener.onReturnIn();
                }
            }
            return false;
        });
    }

    public void dismiss() {
        // menu stays null until show() has run, so calling dismiss() first does nothing.
        if (menu != null) {
            menu.dismiss();
        }
    }
}
