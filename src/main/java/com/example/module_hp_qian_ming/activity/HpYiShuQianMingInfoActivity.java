/*
 * Lets the user type a name, pick a text colour and a background, and request a rendered signature
 * image from a remote service. The image is then placed as a movable sticker over the background,
 * and the composed layout can be saved as a PNG. The style and background indexes come from the
 * picker screen's bundle. The generate button checks the name, passes through
 * MemberUtils.checkFuncEnableV2 and calls startTask, which posts a form with OkHttp and parses the
 * returned image URL. The response callback fetches the bitmap off the main thread and hands it to
 * addStickerView on the UI thread, and the save button does nothing while imgHttpPath is still
 * null.
 */
package com.example.module_hp_qian_ming.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseLoadProgressDialog;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.DownBitmap;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_qian_ming.R;
import com.example.module_hp_qian_ming.adapter.HpFontQianMingInfoBgAdapter;
import com.example.module_hp_qian_ming.adapter.HpQianMingTextColorAdapter;
import com.example.module_hp_qian_ming.databinding.ActivityHpYiShuQianMingInfoBinding;
import com.example.module_hp_qian_ming.utils.Util;
import com.example.module_hp_qian_ming.view.StickerView;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HpYiShuQianMingInfoActivity extends BaseMvvmActivity<ActivityHpYiShuQianMingInfoBinding, BaseViewModel> {
    private HpQianMingTextColorAdapter hpQianMingTextColorAdapter;
    private HpFontQianMingInfoBgAdapter hpFontQianMingInfoBgAdapter;
    /**
     * Created anew on every startTask call.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * URL of the last generated image with any query string removed. It stays null until a request
     * succeeds, which gates the save button.
     */
    private String imgHttpPath;
    private BaseLoadProgressDialog loadDialog;
    /**
     * ztIndex selects the entry of idArr in startTask, while bgIndex is turned into a drawable
     * name in initView.
     */
    private int ztIndex, bgIndex;
    /**
     * Indexed by the text colour adapter's position. The adapter starts at position 2, so the
     * default colour sent is #333333.
     */
    private String[] textColorArr = {"#FFFFFF", "#000000", "#333333", "#FDECC0", "#EED388", "#FFC6A4", "#F28571", "#FFEBE6", "#FECECC", "#8AA3E1"};
    @Override
    protected int initLayout() {
        return R.layout.activity_hp_yi_shu_qian_ming_info;
    }

    @Override
    protected void initView() {
        // If the intent carries no extras, getInt on the null bundle throws and the catch swallows
        // it. Both indexes then stay 0 and no background is set.
        try {
            Bundle bundle = getIntent().getExtras();
            ztIndex = bundle.getInt("ztIndex");
            bgIndex = bundle.getInt("bgIndex");
            // The picker sent a list position whose items start at 1, so position 0 becomes
            // bgIndex 1 and the name module_hp_qian_ming_bg1.
            bgIndex = bgIndex + 1;
            String bgName = "module_hp_qian_ming_bg" + bgIndex;
            // getIdentifier looks up the resource by name at run time and returns 0 when no mipmap
            // of that name exists.
            @SuppressLint("DiscouragedApi") int imageId = mContext.getResources().getIdentifier(bgName, "mipmap", mContext.getPackageName());
            //设置背景
            binding.fontInfoImg.setImageResource(imageId);
        } catch (Exception e) {
        }

        mViews = new ArrayList<>();
        // Same RelativeLayout as binding.fontInfoRl. Stickers are added to it, and it is the view
        // captured when saving.
        mContentRootView = findViewById(R.id.font_info_rl);
        // Tapping the background outside a sticker takes the current sticker out of edit mode.
        binding.fontInfoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
            }
        });

        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, Color.WHITE);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HpYiShuQianMingInfoActivity.this.finish();
            }
        });
        hpQianMingTextColorAdapter = new HpQianMingTextColorAdapter();
        binding.fontInfoRv1.setLayoutManager(new GridLayoutManager(this, 10));
        binding.fontInfoRv1.setAdapter(hpQianMingTextColorAdapter);
        // Preselects index 2 before any data is set, matching the third colour in textColorArr.
        hpQianMingTextColorAdapter.position=2;

        hpQianMingTextColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hpQianMingTextColorAdapter.position = position;
                hpQianMingTextColorAdapter.notifyDataSetChanged();
            }
        });
        hpFontQianMingInfoBgAdapter = new HpFontQianMingInfoBgAdapter();
        binding.fontInfoRv2.setLayoutManager(new GridLayoutManager(this, 6));
        binding.fontInfoRv2.setAdapter(hpFontQianMingInfoBgAdapter);

        hpFontQianMingInfoBgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the value stored at the clicked position, not the position itself, because
                // mBgData holds the numbers from genUniqueRandomVal. A stored value of 7 selects
                // module_hp_qian_ming_bg7.
                @SuppressLint("DiscouragedApi") int imageId = mContext.getResources().getIdentifier("module_hp_qian_ming_bg" + String.valueOf(mBgData.get(position)), "mipmap", mContext.getPackageName());
                //设置背景
                binding.fontInfoImg.setImageResource(imageId);
            }
        });
        initData();
        binding.fontInfoSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = String.valueOf(binding.fontInfoEt.getText());
                // Empty names are rejected here, before the membership check. startTask adds a
                // stricter length rule for some styles.
                if (name.isEmpty()) {
                    ToastUtils.show("姓名不能为空");
                    return;
                }
                // startTask runs only if checkFuncEnableV2 invokes this callback.
                MemberUtils.checkFuncEnableV2((Activity) mContext, 1, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        startTask();
                    }
                });
            }
        });
        binding.fontInfoBc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing has been generated yet, so there is nothing to save.
                if (imgHttpPath == null) {
                    return;
                }
                saveImg();
            }
        });
    }
    private void saveImg() {
        // Storage permissions are requested on each save. The snapshot is taken only when all of
        // them are granted; otherwise a toast explains the denial.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请以下权限，才能保存签名到本地", "同意", "拒绝"))
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            try {
                                // Leaves edit mode first so the sticker is captured in its
                                // non-edit state.
                                if (mCurrentView != null) {
                                    mCurrentView.setInEdit(false);
                                }
                                mContentRootView.setDrawingCacheEnabled(true);
                                // 创建将要被转换为图片的视图的快照
                                mContentRootView.buildDrawingCache();

                                // 获取缓存中的图像（此处获取到的图像宽度以及高度为视图中实际尺寸的大小）
                                Bitmap drawingCache = mContentRootView.getDrawingCache();
                                // Built from the full cache bounds before destroyDrawingCache runs
                                // on the next step.
                                Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                                // 销毁缓存
                                mContentRootView.destroyDrawingCache();
                                // Passes a null name and the .png extension. An IOException from
                                // this call is reported with a retry toast.
                                DownBitmap.saveBitmap2File(mContext, bitmap, null, ".png");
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
    private List<Integer> mTextColorData;
    private List<Integer> mBgData;

    /**
     * Called from initView once both adapters exist, since it gives them their lists.
     */
    private void initData() {
        mTextColorData = new ArrayList<>();
        mBgData = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mTextColorData.add(i);
        }
        hpQianMingTextColorAdapter.setNewData(mTextColorData);
        // Replaces the empty list created above. The adapter shows whatever background numbers
        // this returns, and the click handler reads them back from mBgData.
        mBgData = BaseUtils.genUniqueRandomVal(1, 45, 18);
        hpFontQianMingInfoBgAdapter.setNewData(mBgData);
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

    private void startTask() {
        String name = String.valueOf(binding.fontInfoEt.getText());
        // Styles 0 to 2 need at least two characters. With ztIndex 1 the name "A" stops here,
        // while ztIndex 3 accepts it.
        if (ztIndex < 3 && name.length() < 2) {
            showToastSync("当前字体类型的姓名长度不能少于2位");
            return;
        }
        // Holds one server style id for each entry of the eight-item style grid, indexed by
        // ztIndex.
        String[] idArr = new String[]{"901", "904", "905", "739", "740", "745", "764", "765"};
        // Dismissed in the failure callback and in each response branch below.
        loadDialog = new BaseLoadProgressDialog(mContext, "请等待...");
        loadDialog.show();
        String url = Util.QM_SERVER_URL;
        mOkHttpClient = new OkHttpClient();

        // id carries the typed name, id2 the style id for ztIndex and id5 the chosen text colour.
        // The other fields are fixed values.
        RequestBody formBody = new FormBody.Builder()
                .add("id", name)
                .add("zhenbi", "20191123")
                .add("id2", idArr[ztIndex])
                .add("id4", "#000000")
                .add("id5", textColorArr[hpQianMingTextColorAdapter.position])
                .add("id6", "#FFFFFE")
                .add("zhenbi", "20191123")
                .build();
        Request request = new Request.Builder()
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36")
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .url(url)
                .post(formBody)
                .build();

        // enqueue runs the call on an OkHttp worker thread, so the callbacks below do not run on
        // the main thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                try {
                    // A body containing this text is treated as a rejection of the name or style
                    // and is never parsed as JSON.
                    if (json.indexOf("请更换文字") > -1) {
                        loadDialog.dismiss();
                        ToastUtils.show("抱歉,请更换文字或字体");
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(json);
                    // The image URL is the first entry of the info array inside the first element
                    // of the zhenbi array.
                    JSONArray imgArr = jsonObject.getJSONArray("zhenbi");
                    if (imgArr.length() > 0) {
                        JSONArray imgUrlArr = imgArr.getJSONObject(0).getJSONArray("info");
                        if (imgUrlArr.length() > 0) {
                            imgHttpPath = imgUrlArr.getString(0);
                            // Cuts off any query string so the path ends with the file name and
                            // extension.
                            if (imgHttpPath.indexOf("?") > -1) {
                                imgHttpPath = imgHttpPath.substring(0, imgHttpPath.indexOf("?"));
                            }
                            loadDialog.dismiss();
                            // Takes the file name between the last slash and the last dot. For
                            // example, .../ab_12345678.png gives ab_12345678, which has an
                            // underscore and 11 characters, so it passes the check below.
                            String imgName = imgHttpPath.substring(imgHttpPath.lastIndexOf("/") + 1, imgHttpPath.lastIndexOf("."));
                            if (imgName.indexOf("_") > -1 && imgName.length() > 10) {
                                //可以用
                                ToastUtils.show("生成签名成功，可保存到本地");
                                //根据路径加载图片
                                Bitmap bitmap = Util.GetLocalOrNetBitmap(imgHttpPath);
                                // The bitmap is fetched on the worker thread, but the sticker is
                                // added on the UI thread because views may only be changed there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        addStickerView(bitmap);
                                    }
                                });
                            } else {
                                ToastUtils.show("生成图片失败，请联系客服处理");
                            }
                        } else {
                            loadDialog.dismiss();
                            ToastUtils.show("生成图片失败，请联系客服处理");
                        }
                    } else {
                        loadDialog.dismiss();
                        ToastUtils.show("生成图片失败，请联系客服处理");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadDialog.dismiss();
                    ToastUtils.show("生成图片失败，请联系客服处理");

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Reached when the request fails before any response arrives.
                loadDialog.dismiss();
                ToastUtils.show("生成图片失败，请重试");

            }
        });

    }
    /**
     * Sticker currently in edit mode, set by setCurrentEdit and onEdit.
     */
    private StickerView mCurrentView;
    /**
     * Stacking order of the stickers, with the top one last. addStickerView recreates this list
     * for each new sticker.
     */
    private ArrayList<View> mViews;
    private RelativeLayout mContentRootView;

    /**
     * 添加贴纸视图，img-添加贴纸的资源图
     */
    private void addStickerView(Bitmap img) {
        // The previous current sticker is removed first, so each new generation replaces it on the
        // layout.
        if (mCurrentView != null) {
            mContentRootView.removeView(mCurrentView);
        }
        mViews = new ArrayList<>();
        final StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(img);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes the sticker from both the order list and the layout.
                mViews.remove(stickerView);
                mContentRootView.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                // Moves edit mode from the current sticker to the one being edited.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                int position = mViews.indexOf(stickerView);
                // A sticker that is already last is already on top, so nothing changes. Otherwise
                // it is moved to the end of mViews.
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.add(mViews.remove(position));
            }
        });
        // The sticker fills the whole content layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mContentRootView.addView(stickerView, layoutParams);
        mViews.add(stickerView);
        // The new sticker becomes current and enters edit mode.
        setCurrentEdit(stickerView);
    }

    /**
     * 设置当前StickerView
     */
    private void setCurrentEdit(StickerView stickerView) {
        // Clears edit mode on the previous sticker so that this method leaves only the given one
        // in edit mode.
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }
}
