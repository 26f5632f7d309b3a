/*
 * Binding for activity_store_complete_info_camera, a camera layout holding three preview surfaces,
 * two included watermark layouts and several controls, all exposed as public final fields. Static
 * factories either inflate the layout through ViewDataBinding.inflateInternal or bind to a view
 * already inflated from it, always keyed by the layout resource id. Overloads without a component
 * fill in DataBindingUtil's default component. The concrete subclass passes the located views to
 * the constructor, which only stores them.
 */
package com.talveren.salessystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.weight.oppo.SurfaceTexturePreview;
import com.evralio.library_base.widget.AutoFitTextureView;

public abstract class ActivityStoreCompleteInfoCameraBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bWatermark;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivTakePic;

  @NonNull
  public final ImageView ivTipsClose;

  /**
   * This field and the next hold bindings of included layouts rather than Views, so their inner
   * views are reached through these objects; the constructor receives them under layout-prefixed
   * parameter names.
   */
  @NonNull
  public final LayoutInfoWatermarkSpecimenQuickInBinding llSpecimenQuickInWatermark;

  @NonNull
  public final LayoutInfoWatermarkStoreAuthBinding llStoreAuthWatermark;

  @NonNull
  public final LinearLayout llFuncBottom;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Three preview surfaces of different types share the layout: an AutoFitTextureView, a
   * SurfaceTexturePreview and a CameraX PreviewView.
   */
  @NonNull
  public final AutoFitTextureView pvHuawei;

  @NonNull
  public final SurfaceTexturePreview pvOppo;

  @NonNull
  public final PreviewView pvScan;

  @NonNull
  public final Space spacePv;

  /**
   * _localFieldCount is passed to the base class to size change tracking; every other argument is
   * stored as given.
   */
  public ActivityStoreCompleteInfoCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier bWatermark, ConstraintLayout clParent, ImageView ivFlashlight, ImageView ivTakePic,
      ImageView ivTipsClose, LayoutInfoWatermarkSpecimenQuickInBinding layoutSpecimenQuickInWatermark,
      LayoutInfoWatermarkStoreAuthBinding layoutStoreAuthWatermark, LinearLayout llFuncBottom, LinearLayout llLocation,
      LinearLayout llTips, AutoFitTextureView pvHuawei, SurfaceTexturePreview pvOppo, PreviewView pvScan,
      Space spacePv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bWatermark = bWatermark;
    this.clParent = clParent;
    this.ivFlashlight = ivFlashlight;
    this.ivTakePic = ivTakePic;
    this.ivTipsClose = ivTipsClose;
    this.llSpecimenQuickInWatermark = layoutSpecimenQuickInWatermark;
    this.llStoreAuthWatermark = layoutStoreAuthWatermark;
    this.llFuncBottom = llFuncBottom;
    this.llLocation = llLocation;
    this.llTips = llTips;
    this.pvHuawei = pvHuawei;
    this.pvOppo = pvOppo;
    this.pvScan = pvScan;
    this.spacePv = spacePv;
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityStoreCompleteInfoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreCompleteInfoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ActivityStoreCompleteInfoCameraBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.activity_store_complete_info_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreCompleteInfoCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreCompleteInfoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityStoreCompleteInfoCameraBinding) ViewDataBinding.inflateInternal(inflater, com.talveren.salessystem.R.layout.activity_store_complete_info_camera, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example through setContentView, using the
   * default component.
   */
  public static ActivityStoreCompleteInfoCameraBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCompleteInfoCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_store_complete_info_camera for the result to match the
    // cast.
    return (ActivityStoreCompleteInfoCameraBinding)bind(component, view, com.talveren.salessystem.R.layout.activity_store_complete_info_camera);
  }
}
