/*
 * Lets the user pick a font style from an 8-item, 4-column grid and a background from a 46-item,
 * 2-column grid, then opens HpFontQianMingInfoActivity with both choices. Each grid's selection
 * lives in its adapter's public position field, which the item click handlers update and the
 * button handler reads. No extra "tvText" is sent, so the detail screen keeps its own default
 * text. A banner ad is loaded on start and destroyed in onDestroy.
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
import com.example.module_hp_qian_ming.adapter.HpFontQianMingStyleAdapter;
import com.example.module_hp_qian_ming.databinding.ActivityHpFontQianMingBinding;

import java.util.ArrayList;
import java.util.List;

public class HpFontQianMingActivity extends BaseMvvmActivity<ActivityHpFontQianMingBinding, BaseViewModel> {
    private HpFontQianMingStyleAdapter hpFontQianMingStyleAdapter;
    /**
     * Style indices 0 to 7, so a position equals the value stored there.
     */
    private List<Integer> mDataList1;
    private HpFontQianMingBgAdapter hpFontQianMingBgAdapter;
    /**
     * Background numbers 1 to 46, so the value at a position is always that position plus 1.
     */
    private List<Integer> mDataList2;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_font_qian_ming;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hpFontQianMingStyleAdapter = new HpFontQianMingStyleAdapter();
        binding.hpFontQianMingRv1.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.hpFontQianMingRv1.setAdapter(hpFontQianMingStyleAdapter);
        hpFontQianMingStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen index is kept in the adapter itself, and notifyDataSetChanged rebinds
                // every item so the adapter can redraw with the new position.
                hpFontQianMingStyleAdapter.position = position;
                hpFontQianMingStyleAdapter.notifyDataSetChanged();
            }
        });

        hpFontQianMingBgAdapter = new HpFontQianMingBgAdapter();
        binding.hpFontQianMingRv2.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.hpFontQianMingRv2.setAdapter(hpFontQianMingBgAdapter);
        hpFontQianMingBgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hpFontQianMingBgAdapter.position = position;
                hpFontQianMingBgAdapter.notifyDataSetChanged();
            }
        });
        // Runs after both adapters are built because it hands them their data.
        initData();
        binding.hpFontQianMingBt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Positions are sent unchanged: style position 3 gives "fonts/zt3.ttf", and
                // background position 0, which holds 1, arrives as bgIndex 0 and becomes
                // background 1 after the detail screen adds 1.
                bundle.putInt("ztIndex", hpFontQianMingStyleAdapter.position);
                bundle.putInt("bgIndex", hpFontQianMingBgAdapter.position);
                // Type 1 makes the detail screen run the MemberUtils check before saving.
                bundle.putInt("type", 1);
                navigateToWithBundle(HpFontQianMingInfoActivity.class, bundle);
            }
        });
    }

    private void initData() {
        mDataList1 = new ArrayList<>();
        mDataList2 = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            mDataList1.add(i);
        }
        hpFontQianMingStyleAdapter.setNewData(mDataList1);

        // The upper bound 47 is exclusive, giving the 46 numbers 1 to 46.
        for (int i = 1; i < 47; i++) {
            mDataList2.add(i);
        }
        hpFontQianMingBgAdapter.setNewData(mDataList2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
