/*
 * Inflates initLayout() without attaching it, since the fragment manager adds the returned root to
 * the container itself. Then it takes the view model class from the second type argument through
 * BaseMvvmActivity.viewModelClass and binds the model as variable initBR(). initView runs later
 * from onViewCreated, so subclasses can rely on binding and viewModel being set.
 */
package com.example.lib_base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.viewModel.BaseViewModel;

/**
 * Fragment counterpart of BaseMvvmActivity: inflates initLayout() through DataBindingUtil and sets
 * the view model made from the VM type argument as the variable initBR().
 */
public abstract class BaseMvvmFragment<VB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected VB binding;
    protected VM viewModel;
    /**
     * Set in onAttach, so the navigate helpers work only while the fragment is attached.
     */
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // Owning the provider with this fragment keeps one view model per fragment, kept across
        // configuration changes and separate from the host activity's.
        viewModel = new ViewModelProvider(this).get(BaseMvvmActivity.<VM>viewModelClass(getClass()));
        binding.setVariable(initBR(), viewModel);
        // The view's lifecycle rather than the fragment's, so layout observers stop when the view
        // is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // By now onCreateView has returned, so binding and viewModel are filled for the subclass.
        initView(view, savedInstanceState);
    }

    protected void navigateTo(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(mContext, cls).putExtras(bundle));
    }
}
