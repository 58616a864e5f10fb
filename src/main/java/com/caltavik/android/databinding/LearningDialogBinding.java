/*
 * Binds a site-entry dialog to two variables. A LearningViewData handler supplies observable
 * suggestions, a progress flag and a go-button flag. A LearningFragmentViewModel supplies the
 * query text and receives the button actions. Setters and observable callbacks each OR a bit into
 * one dirty mask. executeBindings reads and clears that mask, moves its observable registrations
 * to the handler's current objects, and updates only the views whose bits are set. Clicks on four
 * views go through ClickListener instances that call onItemClick with a source id, and onItemClick
 * forwards to the view model. Text edits reach the view model through one reusable
 * LearningTextWatcher.
 */
package com.caltavik.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.caltavik.android.binding.ClickListener;
import com.caltavik.android.login.learning.LearningFragmentViewModel;
import com.caltavik.android.login.learning.LearningViewData;
import com.caltavik.android.util.ViewBindings;
import com.caltavik.android.widgets.TextInputAutoCompleteTextView;
import com.splunk.android.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LearningDialogBinding extends LearningBinding implements ClickListener.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts includedLayouts;
   private static final SparseIntArray viewIds;
   @NonNull
   private final ConstraintLayout mboundView0;
   /**
    * Click adapters built in the constructor, each with the source id that onItemClick switches
    * on: mcallback19 has 3, mcallback20 has 1, mcallback21 has 4 and mcallback22 has 2.
    */
   @NonNull
   private final View.OnClickListener mcallback19;
   @NonNull
   private final View.OnClickListener mcallback20;
   @NonNull
   private final View.OnClickListener mcallback21;
   @NonNull
   private final View.OnClickListener mcallback22;
   /**
    * Dirty mask: 1 suggestions list, 2 progress flag, 4 go-button flag, 8 handler, 16 view model,
    * 32 full invalidation. Bits 64 to 512 are only set on the local copy inside executeBindings.
    */
   private long mddmLearningDialogBinding0;
   /**
    * The watcher is created on first use and then kept. Each pass with a view model rebinds it to
    * that view model and hands the same instance to siteInput.
    */
   private LearningDialogBinding.LearningTextWatcher newListener;

   static {
      includedLayouts = null;
      viewIds = new SparseIntArray();
      viewIds.put(R.id.learningSiteEditTextTextView, 7);
      viewIds.put(R.id.learningDialogUrlTIL, 8);
      viewIds.put(R.id.learningDialogGoPB, 9);
   }

   public LearningDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Ten slots: root 0, six tagged views 1 to 6, and three views found by id, 7 to 9.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
   }

   private LearningDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
      // The 3 is the number of observed-field ids, matching cases 0 to 2 in onFieldChange.
      super(bindingComponent, root, 3, (AppCompatTextView)bindings[6], (ProgressBar)bindings[9], (AppCompatImageButton)bindings[4], (AppCompatButton)bindings[1], (TextInputAutoCompleteTextView)bindings[3], (TextInputLayout)bindings[8], (AppCompatImageButton)bindings[2], (AppCompatTextView)bindings[7], (AVLoadingIndicatorView)bindings[5]);
      // All bits are set until invalidateAll, at the end of the constructor, replaces the mask
      // with 32.
      this.mddmLearningDialogBinding0 = -1L;
      this.titleText.setTag(null);
      this.clearButton.setTag(null);
      this.submitButton.setTag(null);
      this.siteInput.setTag(null);
      this.helpButton.setTag(null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.progressBar.setTag(null);
      this.setRootTag(root);
      // The click adapters are created before invalidateAll, so they exist when the first pass
      // attaches them.
      this.mcallback21 = new ClickListener(this, 4);
      this.mcallback19 = new ClickListener(this, 3);
      this.mcallback20 = new ClickListener(this, 1);
      this.mcallback22 = new ClickListener(this, 2);
      this.invalidateAll();
   }

   /**
    * Registration 2 (the go-button flag) changed. Bit 4 makes the next pass read it again and
    * update clearButton's visibility.
    */
   private boolean onEnabledChanged(ObservableBoolean enabled, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mddmLearningDialogBinding0 |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Registration 1 (suggestion progress) changed. Bit 2 makes the next pass read it again and
    * update loadingIndicator.
    */
   private boolean onProgressChanged(ObservableBoolean progress, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mddmLearningDialogBinding0 |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Registration 0 (the suggestion list) changed. Bit 1 makes the next pass bind the suggestions
    * onto siteInput again.
    */
   private boolean onUrlChanged(ObservableList<String> urls, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mddmLearningDialogBinding0 |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Copy and clear under the lock, so changes made during this pass set bits for a later
         // one.
         dirtyFlags = this.mddmLearningDialogBinding0;
         this.mddmLearningDialogBinding0 = 0L;
      }

      LearningViewData handler = this.mLearningHandler;
      LearningFragmentViewModel viewModel = this.mViewModel;
      ObservableList<String> suggestions = null;
      int goNextVisibility = 0;
      ObservableBoolean showGoButton = null;
      ObservableBoolean showProgress = null;
      String query = null;
      LearningDialogBinding.LearningTextWatcher textWatcher = null;
      int progressVisibility = 0;
      boolean shown;
      // 47 is 1|2|4|8|32, so any observable change, a new handler or a full invalidation reads the
      // handler values again.
      if((dirtyFlags & 47L) != 0L) {
         // 41 is 1|8|32.
         if((dirtyFlags & 41L) != 0L) {
            if(handler != null) {
               suggestions = handler.getSiteSuggestionsList();
            }

            // Moves observation on id 0 to the current list, so later changes to that list reach
            // onUrlChanged. A null list only drops the old registration.
            this.updateRegistration(0, suggestions);
         }

         // 42 is 2|8|32. A null handler or null flag leaves shown false.
         if((dirtyFlags & 42L) != 0L) {
            if(handler != null) {
               showProgress = handler.getShowSuggestionProgress();
            }

            this.updateRegistration(1, showProgress);
            shown = false;
            if(showProgress != null) {
               shown = showProgress.get();
            }

            if((dirtyFlags & 42L) != 0L) {
               if(shown) {
                  dirtyFlags |= 128L;
               } else {
                  dirtyFlags |= 64L;
               }
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so while hidden the indicator still takes
            // up its layout space.
            if(shown) {
               progressVisibility = 0;
            } else {
               progressVisibility = 4;
            }
         }

         // 44 is 4|8|32 and follows the same pattern for the go-button flag.
         if((dirtyFlags & 44L) != 0L) {
            if(handler != null) {
               showGoButton = handler.getShowGoButton();
            }

            this.updateRegistration(2, showGoButton);
            shown = false;
            if(showGoButton != null) {
               shown = showGoButton.get();
            }

            if((dirtyFlags & 44L) != 0L) {
               if(shown) {
                  dirtyFlags |= 512L;
               } else {
                  dirtyFlags |= 256L;
               }
            }

            if(shown) {
               goNextVisibility = 0;
            } else {
               goNextVisibility = 4;
            }
         }
      }

      // 48 is 16|32: a new view model or a full invalidation. With a null view model, both the
      // watcher and the query stay null.
      if((dirtyFlags & 48L) != 0L) {
         io.reactivex.subjects.BehaviorSubject<String> querySubject = null;
         if(viewModel != null) {
            querySubject = viewModel.getQueryValueSubject();
            textWatcher = this.newListener;
            if(textWatcher == null) {
               textWatcher = new LearningDialogBinding.LearningTextWatcher();
               this.newListener = textWatcher;
            }

            // The view model is non-null here, so bind returns the same watcher, now pointing at
            // this view model.
            textWatcher = textWatcher.bind(viewModel);
         }

         if(querySubject != null) {
            // getValue gives the subject's latest value, or null if it has none yet. That value is
            // written into siteInput below.
            query = querySubject.getValue();
         }
      }

      // The click listeners are set only on the 32 pass. They look up mViewModel when a click
      // happens, so a new view model needs no reattaching.
      if((dirtyFlags & 32L) != 0L) {
         this.titleText.setOnClickListener(this.mcallback21);
         this.clearButton.setOnClickListener(this.mcallback19);
         this.submitButton.setOnClickListener(this.mcallback20);
         this.helpButton.setOnClickListener(this.mcallback22);
      }

      if((dirtyFlags & 44L) != 0L) {
         // The go-button flag drives clearButton's visibility.
         this.clearButton.setVisibility(goNextVisibility);
      }

      if((dirtyFlags & 48L) != 0L) {
         // Writes the current query into siteInput, then attaches the watcher that forwards
         // further edits. A null watcher removes the previous one.
         TextViewBindingAdapter.setText(this.siteInput, query);
         TextViewBindingAdapter.setTextWatcher(this.siteInput, null, textWatcher, null, null);
      }

      if((dirtyFlags & 41L) != 0L) {
         // Runs when the list object changes or is replaced. A null handler passes a null list.
         ViewBindings.bindSuggestions(this.siteInput, suggestions);
      }

      if((dirtyFlags & 42L) != 0L) {
         this.loadingIndicator.setVisibility(progressVisibility);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mddmLearningDialogBinding0 != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mddmLearningDialogBinding0 = 32L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onUrlChanged((ObservableList)object, fieldId);
      case 1:
         return this.onProgressChanged((ObservableBoolean)object, fieldId);
      case 2:
         return this.onEnabledChanged((ObservableBoolean)object, fieldId);
      default:
         return false;
      }
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      LearningFragmentViewModel viewModel;
      switch(sourceId) {
      case 1:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.onSiteConfigured();
         }
         break;
      case 2:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.hideDialog();
         }
         break;
      case 3:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.publishGoClicked();
         }
         break;
      case 4:
         viewModel = this.mViewModel;
         if(viewModel != null) {
            viewModel.onDialogDismissed();
         }
      }

   }

   @Override
   public void setLearningHandler(@Nullable LearningViewData learningHandler) {
      this.mLearningHandler = learningHandler;
      synchronized(this) {
         // Bit 8 makes the next pass read all three handler observables again and move their
         // registrations.
         this.mddmLearningDialogBinding0 |= 8L;
      }

      this.notifyPropertyChanged(77);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // 77 selects the handler and 79 the view model. Any other id returns false.
      if(77 == variableId) {
         this.setLearningHandler((LearningViewData)variable);
         return variableSet;
      } else {
         if(79 == variableId) {
            this.setViewModel((LearningFragmentViewModel)variable);
         } else {
            variableSet = false;
         }

         return variableSet;
      }
   }

   @Override
   public void setViewModel(@Nullable LearningFragmentViewModel viewModel) {
      this.mViewModel = viewModel;
      synchronized(this) {
         // Sets only bit 16. The handler values and click listeners are left as they are.
         this.mddmLearningDialogBinding0 |= 16L;
      }

      this.notifyPropertyChanged(79);
      super.requestRebind();
   }

   /**
    * Holds one view model and forwards every text change to it.
    */
   public static class LearningTextWatcher implements TextViewBindingAdapter.OnTextChanged {
      private LearningFragmentViewModel value;

      public LearningDialogBinding.LearningTextWatcher bind(LearningFragmentViewModel viewModel) {
         this.value = viewModel;
         // Returning null for a null model lets the caller pass no watcher at all.
         return viewModel == null ? null : this;
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
         // value is only ever set from a non-null view model, because the binding calls bind only
         // when one is present.
         this.value.onTextChanged(text, start, before, count);
      }
   }
}
