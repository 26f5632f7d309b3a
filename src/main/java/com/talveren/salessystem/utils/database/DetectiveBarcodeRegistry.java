/*
 * Holds the process-wide list of barcodes recorded as defective, which
 * DefectiveProductMatcher.isDefectiveBarcode tests for membership. It also shows a warning dialog
 * when a result message marks a defective product.
 */
package com.talveren.salessystem.utils.database;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.talveren.salessystem.R;
import com.talveren.salessystem.utils.DialogExecutor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**残次品条码登记*/
public class DetectiveBarcodeRegistry {

    /**
     * The JVM creates the shared instance when InstanceHolder is first loaded, so it is built once
     * without any locking.
     */
    public static class InstanceHolder {
        public static final DetectiveBarcodeRegistry instance = new DetectiveBarcodeRegistry(null);

        public static DetectiveBarcodeRegistry getInstance() {
            return instance;
        }
    }

    public static DetectiveBarcodeRegistry getInstance() {
        return DetectiveBarcodeRegistry.InstanceHolder.getInstance();
    }

    public DetectiveBarcodeRegistry(ConstructorTag tag) {
        this();
    }

    public DetectiveBarcodeRegistry(){
        barcodes = new ArrayList<>();
    }
    //残次品条码码
    public List<String> barcodes;

    /**
     * Returns the live list itself, so entries that callers add are seen at once by
     * isDefectiveBarcode.
     */
    public List<String> getBarcodes() {
        return barcodes;
    }

    /**残次品规则*/
    public static boolean showDefectiveWarning(WeakReference<Activity> weakActivity, int code, String message){

        // Returns true whenever the message contains the marker text, even when the activity has
        // been collected and no dialog appears.
        if(!TextUtils.isEmpty(message) && message.contains("次品")){
            // The activity is read once; the dialog is skipped when it is no longer alive.
            Activity activity = weakActivity.get();
            if (activity != null) {
                DialogExecutor.showMessageWithDefaultButton(activity, activity.getString(R.string.receipt_detective_product_dialog_msg), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            return true;
        }
        return false;
    }

}
