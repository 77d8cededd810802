/*
 * Shows a picker screen where the user chooses a signature style from a 4-column grid of eight
 * entries and a background from a 2-column grid of 46 entries, then opens
 * HpYiShuQianMingInfoActivity with both choices. Each adapter keeps its selected index in its
 * public position field. The click listeners overwrite that field, and the button reads it when
 * building the bundle. The banner ad loaded in initView is released in onDestroy.
 */
package com.example.module_hp_qian_ming.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_qian_ming.R;
import com.example.module_hp_qian_ming.adapter.HpFontQianMingBgAdapter;
import com.example.module_hp_qian_ming.adapter.HpYiShuQianMingStyleAdapter;
import com.example.module_hp_qian_ming.databinding.ActivityHpYiShuQianMingBinding;

import java.util.ArrayList;
import java.util.List;

public class HpYiShuQianMingActivity extends BaseMvvmActivity<ActivityHpYiShuQianMingBinding, BaseViewModel> {
    private HpYiShuQianMingStyleAdapter hpYiShuQianMingStyleAdapter;
    private HpFontQianMingBgAdapter hpFontQianMingBgAdapter;
    @Override
    protected int initLayout() {
        return R.layout.activity_hp_yi_shu_qian_ming;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HpYiShuQianMingActivity.this.finish();
            }
        });
        hpYiShuQianMingStyleAdapter = new HpYiShuQianMingStyleAdapter();
        binding.hpYiShuQianMingRv1.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.hpYiShuQianMingRv1.setAdapter(hpYiShuQianMingStyleAdapter);

        hpYiShuQianMingStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the clicked index and redraws the whole list so the adapter can mark the
                // new selection. The value is later sent as ztIndex and, for the eight styles,
                // ranges from 0 to 7.
                hpYiShuQianMingStyleAdapter.position = position;
                hpYiShuQianMingStyleAdapter.notifyDataSetChanged();
            }
        });

        hpFontQianMingBgAdapter = new HpFontQianMingBgAdapter();
        binding.hpYiShuQianMingRv2.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.hpYiShuQianMingRv2.setAdapter(hpFontQianMingBgAdapter);

        hpFontQianMingBgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This is the list index, not the item value. The data starts at 1, so index 0
                // holds item 1, and the info screen adds one to bgIndex to match.
                hpFontQianMingBgAdapter.position = position;
                hpFontQianMingBgAdapter.notifyDataSetChanged();
            }
        });
        // Runs after both adapters are created because initData hands its lists to them.
        initData();
        binding.hpYiShuQianMingBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both values are the adapters' current position fields, which only the click
                // listeners above set. They are sent as raw list positions.
                bundle.putInt("ztIndex",hpYiShuQianMingStyleAdapter.position);
                bundle.putInt("bgIndex",hpFontQianMingBgAdapter.position);
                navigateToWithBundle(HpYiShuQianMingInfoActivity.class,bundle);
            }
        });
    }
    private List<Integer> mDataList1;
    private List<Integer> mDataList2;
    private void initData() {
        mDataList1 = new ArrayList<>();
        mDataList2 = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            mDataList1.add(i);
        }
        hpYiShuQianMingStyleAdapter.setNewData(mDataList1);
        // Items run from 1 to 46. The next screen builds the drawable name from bgIndex + 1, so
        // list position 45 becomes module_hp_qian_ming_bg46.
        for (int i = 1; i < 47; i++) {
            mDataList2.add(i);
        }
        hpFontQianMingBgAdapter.setNewData(mDataList2);
    }
    @Override
    protected int initBR() {
        return 0;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }
}
