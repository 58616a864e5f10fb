package com.caltavik.android.base.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentFactory
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * An activity whose members its injector fills before it is created, and whose fragments the
 * injected fragment factory builds. bindContentView sets the content from a data-binding layout.
 */
abstract class BaseActivity<Binding : ViewDataBinding> : AppCompatActivity() {

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    lateinit var binding: Binding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Before super.onCreate, which restores fragments through the factory.
        AndroidInjection.inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)
    }

    protected fun bindContentView(@LayoutRes layoutId: Int) {
        binding = DataBindingUtil.setContentView(this, layoutId)
    }
}
