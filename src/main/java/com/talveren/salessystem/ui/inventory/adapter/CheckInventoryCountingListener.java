/*
 * Callback that reports a changed count text for the item at a parent position.
 */
package com.talveren.salessystem.ui.inventory.adapter;

public interface CheckInventoryCountingListener {
  void onCountChange(int parentPosition, String value);
}
