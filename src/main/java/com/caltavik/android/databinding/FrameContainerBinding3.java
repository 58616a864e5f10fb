/*
 * Binds a layout whose only mapped view is its root FrameLayout, which the parent binding exposes
 * as container. There are no variables or observed fields, so one dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding3 extends ContainerFrameBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * No view is looked up by id, so the one-slot array that mapBindings returns holds only the
    * root.
    */
   private static final SparseIntArray viewIds = null;
   /**
    * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 1.
    */
   private long mddmContainerFrameBinding30 = -1L;

   static {
      includedLayouts = null;
   }

   public FrameContainerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
   }

   private FrameContainerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
      // The superclass constructor assigns container from slot 0, so its tag can only be cleared
      // after super returns.
      this.container.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         // With nothing to bind, a rebind only clears the flag.
         this.mddmContainerFrameBinding30 = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mddmContainerFrameBinding30 != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mddmContainerFrameBinding30 = 1L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts every variable id and keeps nothing.
      return true;
   }
}
