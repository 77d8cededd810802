package com.example.module_hp_qian_ming;

import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_qian_ming.databinding.ActivityHpQianMingMainBinding;

/**
 * The launcher: shows HpQianMingMainFragment in the root of activity_hp_qian_ming_main.
 */
public class HpQianMingMainActivity extends BaseMvvmActivity<ActivityHpQianMingMainBinding, BaseViewModel> {

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_qian_ming_main;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // The layout's root has no id in the file, so it gets one to hold the fragment; a
        // recreated activity finds the fragment there again.
        binding.getRoot().setId(R.id.hp_qian_ming_main_container);
        if (getSupportFragmentManager().findFragmentById(R.id.hp_qian_ming_main_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.hp_qian_ming_main_container, new HpQianMingMainFragment())
                    .commit();
        }
    }
}
