/*
 * Shows the signature home screen: a banner ad, two 2-column grids of sample signatures, and
 * navigation driven by the view model's current type. initView sets up both adapters and their
 * click handlers before initData fills them, since initData hands the lists straight to the
 * adapters. A tap on a sample reads the entity's font and background numbers plus the text shown
 * in the tapped item. It sends them to HpFontQianMingInfoActivity with a type of 1 or 2, depending
 * on which grid was tapped. The banner loaded in initView is released in onDestroy.
 */
package com.example.module_hp_qian_ming;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_qian_ming.BR;
import com.example.module_hp_qian_ming.R;
import com.example.module_hp_qian_ming.activity.HpFontQianMingActivity;
import com.example.module_hp_qian_ming.activity.HpFontQianMingInfoActivity;
import com.example.module_hp_qian_ming.activity.HpXiangCeQianMingActivity;
import com.example.module_hp_qian_ming.activity.HpYiShuQianMingActivity;
import com.example.module_hp_qian_ming.adapter.HpQianMingMainAdapter;
import com.example.module_hp_qian_ming.databinding.FragmentHpQianMingMainBinding;
import com.example.module_hp_qian_ming.entity.HpQianMinMainEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HpQianMingMainFragment extends BaseMvvmFragment<FragmentHpQianMingMainBinding, BaseViewModel> {
    private HpQianMingMainAdapter hpQianMingMainAdapter1;
    /**
     * Holds the items given to the first adapter, so a click position indexes both this list and
     * the adapter's data; mDataList2 plays the same role for the second grid.
     */
    private List<HpQianMinMainEntity> mDataList1;
    private HpQianMingMainAdapter hpQianMingMainAdapter2;
    private List<HpQianMinMainEntity> mDataList2;

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_qian_ming_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Pairs with destroyBannerAd in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);
        hpQianMingMainAdapter1 = new HpQianMingMainAdapter();
        binding.hpQianMingMainRv1.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.hpQianMingMainRv1.setAdapter(hpQianMingMainAdapter1);
        hpQianMingMainAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The text comes from the tapped item's view, not the entity, so the detail screen
                // opens with exactly what the grid showed.
                TextView textView = view.findViewById(R.id.item_chunk_text);
                Bundle bundle = new Bundle();
                bundle.putInt("ztIndex", mDataList1.get(position).getFontNum());
                // HpFontQianMingInfoActivity adds 1 back to bgIndex, so a background number of 7
                // is sent as 6 and loads background 7 again.
                bundle.putInt("bgIndex", mDataList1.get(position).getBgNum() - 1);
                // Type 1 makes the detail screen pass saving through MemberUtils.checkFuncEnableV2
                // first.
                bundle.putInt("type", 1);
                bundle.putString("tvText", String.valueOf(textView.getText()));
                navigateToWithBundle(HpFontQianMingInfoActivity.class, bundle);
            }
        });

        hpQianMingMainAdapter2 = new HpQianMingMainAdapter();
        binding.hpQianMingMainRv2.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.hpQianMingMainRv2.setAdapter(hpQianMingMainAdapter2);
        hpQianMingMainAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TextView textView = view.findViewById(R.id.item_chunk_text);
                Bundle bundle = new Bundle();
                bundle.putInt("ztIndex", mDataList2.get(position).getFontNum());
                bundle.putInt("bgIndex", mDataList2.get(position).getBgNum() - 1);
                // Type 2 makes the detail screen save without the MemberUtils check.
                bundle.putInt("type", 2);
                bundle.putString("tvText", String.valueOf(textView.getText()));
                navigateToWithBundle(HpFontQianMingInfoActivity.class, bundle);
            }
        });

        // Must run after both adapters exist, because initData calls setNewData on them.
        initData();
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // 0 opens nothing. Values other than 1, 2 and 3 fall through every branch and are
                // also ignored.
                if (type == 0) {
                    return;
                }
                if (type == 1) {
                    // 字体签名
                    navigateTo(HpFontQianMingActivity.class);
                } else if (type == 2) {
                    // 艺术签名
                    navigateTo(HpYiShuQianMingActivity.class);
                } else if (type == 3) {
                    // 相册签名
                    navigateTo(HpXiangCeQianMingActivity.class);
                }
            }
        });

    }

    private void initData() {
        mDataList1 = new ArrayList<>();
        mDataList2 = new ArrayList<>();
        // Each value in this list becomes the second constructor argument of one first-grid
        // entity, so the list's size sets how many samples appear.
        List<Integer> list = BaseUtils.genUniqueRandomVal(1, 45, 20);
        for (int i = 0; i < list.size(); i++) {
            // Yields 0 to 7, the same range as the style indices in HpFontQianMingActivity, which
            // the detail screen turns into a file name such as "fonts/zt3.ttf".
            int fontNum = new Random().nextInt(8);
            HpQianMinMainEntity hpQianMinMainEntity = new HpQianMinMainEntity(fontNum, list.get(i));
            mDataList1.add(hpQianMinMainEntity);
        }
        hpQianMingMainAdapter1.setNewData(mDataList1);

        // The second grid always holds these four fixed entries, which share the first argument 1
        // and differ only in the second.
        mDataList2.add(new HpQianMinMainEntity(1, 1));
        mDataList2.add(new HpQianMinMainEntity(1, 2));
        mDataList2.add(new HpQianMinMainEntity(1, 3));
        mDataList2.add(new HpQianMinMainEntity(1, 4));
        hpQianMingMainAdapter2.setNewData(mDataList2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
