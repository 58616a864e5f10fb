/*
 * Shows walkthrough items in a RecyclerView, one Lottie layout per item, with the animation
 * looping for as long as the row is on screen. It also offers two static binding helpers that show
 * or hide an image view or a Lottie view depending on the item's fields. The delegate accepts
 * every item, so every row in the list gets this layout. Playback starts in bind, and the holder's
 * view is handled again when it leaves the window.
 */
package com.caltavik.android.login.learning.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.caltavik.android.databinding.LearningLottieBinding
import com.caltavik.android.login.learning.WalkThroughVo
import com.caltavik.android.util.getLayoutInflater
import com.caltavik.android.widgets.adapter.base.BaseDelegate
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder

class OnboardingAdapter : BaseDelegate<String, WalkThroughVo>() {
    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LearningLottieBinding.inflate(parent.context.getLayoutInflater(), parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * Accepts every item at every position, without looking at its contents.
     */
    override fun matches(item: WalkThroughVo, position: Int): Boolean {
        return true
    }

    override fun bind(item: WalkThroughVo, position: Int, holder: RecyclerView.ViewHolder, vararg payloads: Any) {
        super.bind(item, position, holder, *payloads)
        // The cast assumes the holder came from createViewHolder above; a holder of any other type
        // throws ClassCastException.
        val binding = (holder as BindingViewHolder).binding as LearningLottieBinding
        with(binding.lottie) {
            // With REVERSE and INFINITE, the animation plays forward and then backward without
            // end, instead of jumping back to the first frame.
            repeatMode = LottieDrawable.REVERSE
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // This is the same cast as in bind, so it carries the same rule about where the holder
        // came from.
        val binding = (holder as BindingViewHolder).binding as LearningLottieBinding
        binding.lottie.clearAnimation()
    }
    companion object {
        @JvmStatic
        fun setWelcomeImage(welcomeImageView: ImageView, walkThroughVo: WalkThroughVo) {
            // Only values above 1 count as an image; 0 or a negative value sets the view GONE, so
            // it takes no layout space.
            if (walkThroughVo.imageDrawable > 1) {
                welcomeImageView.visibility = View.VISIBLE
                welcomeImageView.setImageResource(walkThroughVo.imageDrawable)
            } else {
                welcomeImageView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun setLottieAnimation(lottieAnimationView: LottieAnimationView, walkThroughVo: WalkThroughVo) {
            // An empty lottieJson hides the view. Otherwise the string goes to setAnimation and
            // playback starts, with no repeat settings, unlike bind.
            if (walkThroughVo.lottieJson.isNotEmpty()) {
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationView.setAnimation(walkThroughVo.lottieJson)
                lottieAnimationView.playAnimation()
            } else {
                lottieAnimationView.visibility = View.GONE
            }
        }
    }
}
