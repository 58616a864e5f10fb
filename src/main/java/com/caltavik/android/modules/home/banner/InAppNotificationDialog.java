/*
 * Full-screen dialog that shows a campaign's image with a close button. The Campaign is read
 * lazily from the fragment arguments under a fixed key, so the caller must put it there before the
 * view is created. onCreateView inflates the binding and keeps it in a field. onViewCreated then
 * uses that binding to load the image URI and to make the close button dismiss the dialog.
 */
package com.caltavik.android.modules.home.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.caltavik.android.beans.responses.login.Campaign;
import com.caltavik.android.databinding.InAppNotificationBinding;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.widgets.FullScreenDialogFragment;
import com.caltavik.android.widgets.ImageViewExtKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class InAppNotificationDialog extends FullScreenDialogFragment {
   /**
    * Property metadata handed to the argument delegate; index 0 is the campaign property, built in
    * the static block.
    */
   static final KProperty[] delegatedProperties;
   private InAppNotificationBinding binding;
   private HashMap viewCache36;
   /**
    * Argument key under which the creator of this dialog must store the Campaign.
    */
   private final ReadOnlyProperty campaignArgument = FragmentExtensionsKt.fragmentArgument("com.caltavik:ARGS:CAMPAIGN_VO");

   /**
    * Reads the Campaign through the delegate each time it is called; it is only called from
    * onViewCreated.
    */
   private final Campaign getCampaign() {
      return (Campaign)this.campaignArgument.getValue(this, delegatedProperties[0]);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates with attachToParent false, because the fragment framework adds the returned root
      // to the container itself.
      InAppNotificationBinding inflated = InAppNotificationBinding.inflate(this.getLayoutInflater(), container, false);
      this.binding = inflated;
      Intrinsics.checkNotNull(inflated);
      return inflated.getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      InAppNotificationBinding currentBinding = this.binding;
      // Without a binding nothing is set up, and the dialog shows an empty layout.
      if (currentBinding != null) {
         AppCompatImageView imageView = currentBinding.inAppIV;
         Intrinsics.checkNotNullExpressionValue(imageView, "inAppIV");
         // The campaign's img string is passed as an image URI to the view extension, which does
         // the loading.
         ImageViewExtKt.setImageUri(imageView, this.getCampaign().getImg());
         // Close simply dismisses the dialog; no result or event is reported back.
         currentBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
               InAppNotificationDialog.this.dismiss();
            }
         });
      }

   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.viewCache36;
      if (cache != null) {
         cache.clear();
      }

   }

   static {
      // Builds the single property reference that getCampaign passes to the argument delegate, so
      // it must stay at index 0.
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl campaignProperty = new PropertyReference1Impl(InAppNotificationDialog.class, "campaign", "getCampaign()Lcom/caltavik/android/beans/responses/login/Campaign;", 0);
      Reflection.property1(campaignProperty);
      properties[0] = campaignProperty;
      delegatedProperties = properties;
   }
}
