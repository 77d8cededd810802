/*
 * Previews a signature and lets the user edit it, recolor it, change its background and save it as
 * an image. initView first reads the extras: the font index, the background index (stored minus
 * one by callers), a type and optional text. It applies them to the preview, then wires the text
 * watcher, the 10-color grid, an 18-item background grid and the save button. Saving with type 1
 * goes through MemberUtils.checkFuncEnableV2, while other types save at once. saveImg asks for
 * storage permissions through PermissionX and writes a JPEG snapshot of the preview layout through
 * DownBitmap.
 */
package com.example.module_hp_qian_ming.activity;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.DownBitmap;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_qian_ming.R;
import com.example.module_hp_qian_ming.adapter.HpFontQianMingInfoBgAdapter;
import com.example.module_hp_qian_ming.adapter.HpQianMingTextColorAdapter;
import com.example.module_hp_qian_ming.databinding.ActivityHpFontQianMingInfoBinding;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HpFontQianMingInfoActivity extends BaseMvvmActivity<ActivityHpFontQianMingInfoBinding, BaseViewModel> {
    /**
     * Font file index; the asset loaded is "fonts/zt" plus this number plus ".ttf".
     */
    private int ztIndex;
    /**
     * Holds the background number after the +1 in initView, used in "module_hp_qian_ming_bg" plus
     * this number.
     */
    private int bgIndex;
    private List<Integer> mTextColorData;
    private HpQianMingTextColorAdapter hpQianMingTextColorAdapter;
    private List<Integer> mBgData;
    private HpFontQianMingInfoBgAdapter hpFontQianMingInfoBgAdapter;
    /**
     * Default text. It is overwritten by the "tvText" extra, and kept when the caller sends no such
     * key, as HpFontQianMingActivity does.
     */
    private String tvText = "王多鱼";
    /**
     * Kept as 1 only if the extras cannot be read; otherwise it is the caller's type, and getInt
     * gives 0 when the key is absent.
     */
    private int type = 1;
    /**
     * Ten colors, one per item in the 10-column color grid, so a click position indexes this array
     * directly.
     */
    private String[] textColorArr = new String[]{"#ffffff", "#000000", "#333333",
            "#FDECC0", "#EED388", "#FFC6A4",
            "#F28571", "#FFEBE6", "#FECECC", "#8AA3E1"};

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_font_qian_ming_info;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // Any exception here, such as absent extras or a missing font asset, skips the rest of
        // this block silently, and initView goes on with whatever fields were already set.
        try {
            Bundle extras = getIntent().getExtras();
            ztIndex = extras.getInt("ztIndex");
            // Undoes the caller's -1, so an incoming 6 selects background 7.
            bgIndex = extras.getInt("bgIndex") + 1;
            type = extras.getInt("type");
            tvText = extras.getString("tvText", tvText);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/zt" + ztIndex + ".ttf");//转换字体
            binding.fontInfoTv.setTypeface(typeface);
            binding.fontInfoTv.setText(tvText);
            // getIdentifier resolves the mipmap by name at runtime, e.g. bgIndex 7 looks up
            // "module_hp_qian_ming_bg7" in this app's package.
            int drawableId = mContext.getResources().getIdentifier("module_hp_qian_ming_bg" + bgIndex, "mipmap", mContext.getPackageName());
            binding.fontInfoImg.setImageResource(drawableId);
        } catch (Exception e) {
        }
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.fontInfoEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The preview mirrors the edit box on every change, so the first keystroke
                // replaces the text passed in.
                binding.fontInfoTv.setText(s.toString());
            }
        });

        hpQianMingTextColorAdapter = new HpQianMingTextColorAdapter();
        binding.fontInfoRv1.setLayoutManager(new GridLayoutManager(HpFontQianMingInfoActivity.this, 10));
        binding.fontInfoRv1.setAdapter(hpQianMingTextColorAdapter);
        // -1 starts the color grid with no position matching any item.
        hpQianMingTextColorAdapter.position = -1;
        hpQianMingTextColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hpQianMingTextColorAdapter.position = position;
                hpQianMingTextColorAdapter.notifyDataSetChanged();
                // Position 2, for example, applies "#333333" to the preview text.
                binding.fontInfoTv.setTextColor(Color.parseColor(textColorArr[position]));
            }
        });

        hpFontQianMingInfoBgAdapter = new HpFontQianMingInfoBgAdapter();
        binding.fontInfoRv2.setLayoutManager(new GridLayoutManager(HpFontQianMingInfoActivity.this, 6));
        binding.fontInfoRv2.setAdapter(hpFontQianMingInfoBgAdapter);
        hpFontQianMingInfoBgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the stored background number, not the position, so position 0 holding 12
                // loads "module_hp_qian_ming_bg12".
                int drawableId = mContext.getResources().getIdentifier("module_hp_qian_ming_bg" + String.valueOf(mBgData.get(position)), "mipmap", mContext.getPackageName());
                binding.fontInfoImg.setImageResource(drawableId);
            }
        });

        initData();
        binding.fontInfoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the edit box, not the preview, so saving refuses until the user has typed
                // a name even though the preview shows the passed-in text.
                if (String.valueOf(binding.fontInfoEt.getText()).isEmpty()) {
                    ToastUtils.show("姓名不能为空");
                    return;
                }
                if (type == 1) {
                    // Only type 1 routes through this membership check, which runs saveImg in its
                    // callback. Other types save at once.
                    MemberUtils.checkFuncEnableV2((Activity) mContext, 1, new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            saveImg();
                        }
                    });
                } else {
                    saveImg();
                }
            }
        });
    }

    private void initData() {
        mTextColorData = new ArrayList<>();
        mBgData = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mTextColorData.add(i);
        }
        hpQianMingTextColorAdapter.setNewData(mTextColorData);
        // Replaces the empty list made above. Click positions in the background grid index this
        // list.
        mBgData = BaseUtils.genUniqueRandomVal(1, 45, 18);
        hpFontQianMingInfoBgAdapter.setNewData(mBgData);
    }

    /**
     * The request lists both read and write storage permissions. A reason dialog is shown before
     * the system prompt, and the snapshot is taken only when every permission is granted.
     */
    private void saveImg() {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请以下权限，才能保存签名到本地", "同意", "拒绝");
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // Rendering the layout into its drawing cache captures the background
                            // image and styled text together, as the user sees them.
                            binding.fontInfoRl.setDrawingCacheEnabled(true);
                            binding.fontInfoRl.buildDrawingCache();
                            Bitmap drawingCache = binding.fontInfoRl.getDrawingCache();
                            // The copy is made before destroyDrawingCache below, which releases
                            // drawingCache.
                            Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, 0,
                                    drawingCache.getWidth(), drawingCache.getHeight());
                            binding.fontInfoRl.destroyDrawingCache();

                            try {
                                // Passes null for the third argument and ".jpg" as the extension.
                                // An IOException is reported with a retry toast, and the copied
                                // bitmap is not reused.
                                DownBitmap.saveBitmap2File(mContext, bitmap, null, ".jpg");
                            } catch (IOException e) {
                                e.printStackTrace();
                                showToast("保存签名失败，请重试");
                            }
                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
