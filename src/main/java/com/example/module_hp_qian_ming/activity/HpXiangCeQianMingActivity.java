/*
 * Lets the user pick a photo, type a name and lay a generated signature over the photo, then save
 * the composed area as an image. The three grids choose a text color and a style from one of two
 * mutually exclusive families. The generate button then builds an editable text bubble locally
 * (fontType 1), or posts the name to a server and shows the returned image as a sticker (fontType
 * 2). Only one overlay exists at a time, because each generate removes the previous bubble and
 * sticker from mContentRootView. Generating needs a picked photo and a non-empty name, and saving
 * needs newBitmap to have been set by a generate.
 */
package com.example.module_hp_qian_ming.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseLoadProgressDialog;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.DownBitmap;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_qian_ming.R;
import com.example.module_hp_qian_ming.adapter.HpFontQianMingStyleAdapter;
import com.example.module_hp_qian_ming.adapter.HpQianMingTextColorAdapter;
import com.example.module_hp_qian_ming.adapter.HpYiShuQianMingStyleAdapter;
import com.example.module_hp_qian_ming.databinding.ActivityHpXiangCeQianMingBinding;
import com.example.module_hp_qian_ming.utils.Util;
import com.example.module_hp_qian_ming.view.BubbleTextView;
import com.example.module_hp_qian_ming.view.StickerView;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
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

public class HpXiangCeQianMingActivity extends BaseMvvmActivity<ActivityHpXiangCeQianMingBinding, BaseViewModel> {
    /**
     * Set by either generate branch and used as the gate for saving. saveImg captures the layout
     * on screen, not this bitmap.
     */
    private Bitmap newBitmap;
    /**
     * Index lists fed to the adapters in initData. mDataList1 holds 0..9 for the ten colors, and
     * mDataList2 holds 0..7, with the same list instance shared by both style grids.
     */
    private List<Integer> mDataList1;
    private List<Integer> mDataList2;
    private HpQianMingTextColorAdapter hpQianMingTextColorAdapter;
    private HpYiShuQianMingStyleAdapter hpYiShuQianMingStyleAdapter;
    private HpFontQianMingStyleAdapter hpFontQianMingStyleAdapter;
    private int fontType = 1;  //1：默认艺术字 2：软笔字
    /**
     * Indexed by hpQianMingTextColorAdapter.position, with ten entries matching the ten items in
     * mDataList1. The chosen entry colors the local bubble and is also sent as the id5 form field.
     */
    private String[] textColorArr = {"#ffffff", "#000000", "#333333", "#FDECC0", "#EED388", "#FFC6A4", "#F28571", "#FFEBE6", "#FECECC", "#8AA3E1"};
    /**
     * Set on the first successful photo load. The generate button refuses to run while it is
     * false.
     */
    private boolean isSelect = false; //是否已选择照片
    private OkHttpClient mOkHttpClient;
    private BaseLoadProgressDialog loadDialog;
    /**
     * First image URL from the server reply, with any query string removed.
     */
    private String imgHttpPath;

    /**
     * The same view as binding.fontInfoRl. Overlays are added here, and this whole area is what
     * saveImg snapshots.
     */
    private RelativeLayout mContentRootView;
    /**
     * Insertion order of overlays, reordered by the onTop callbacks. addStickerView resets it, so
     * it normally holds at most one view.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    private BubbleTextView mCurrentEditTextView;
    private StickerView mCurrentView;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_xiang_ce_qian_ming;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
//        动态贴纸初始化
        mViews = new ArrayList<>();
        mContentRootView = findViewById(R.id.font_info_rl);
        // Tapping empty space in the composition area takes both overlays out of edit mode, hiding
        // their handles.
        binding.fontInfoRl.setOnClickListener(v -> {
            if (mCurrentView != null)
                mCurrentView.setInEdit(false);
            if (mCurrentEditTextView != null)
                mCurrentEditTextView.setInEdit(false);
        });

        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);

        BaseUtils.setStatusBar(this, Color.WHITE);

        binding.returnTb.setNavigationOnClickListener(v -> finish());

        hpQianMingTextColorAdapter = new HpQianMingTextColorAdapter();
        // Ten columns, so all ten colors fit in one row.
        binding.fontInfoRv1.setLayoutManager(new GridLayoutManager(this, 10));
        binding.fontInfoRv1.setAdapter(hpQianMingTextColorAdapter);
        // Index 2 preselects "#333333" from textColorArr.
        hpQianMingTextColorAdapter.position = 2;
        hpQianMingTextColorAdapter.setOnItemClickListener((adapter, view, position) -> {
            hpQianMingTextColorAdapter.position = position;
            hpQianMingTextColorAdapter.notifyDataSetChanged();
        });

        hpFontQianMingStyleAdapter = new HpFontQianMingStyleAdapter();
        binding.xiangCeInfoRv1.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.xiangCeInfoRv1.setAdapter(hpFontQianMingStyleAdapter);
        // A position of -1 means nothing is selected in that grid. Each listener clears the other
        // grid, so only one style family is selected at a time.
        hpFontQianMingStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            hpFontQianMingStyleAdapter.position = position;
            hpFontQianMingStyleAdapter.notifyDataSetChanged();
            if (fontType == 2) { //切换到默认字体，软笔字取消选中
                fontType = 1;
                hpYiShuQianMingStyleAdapter.position = -1;
                hpYiShuQianMingStyleAdapter.notifyDataSetChanged();
            }
        });

        hpYiShuQianMingStyleAdapter = new HpYiShuQianMingStyleAdapter();
        // Starts with no brush style selected, matching the initial fontType of 1.
        hpYiShuQianMingStyleAdapter.position = -1;
        binding.xiangCeInfoRv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.xiangCeInfoRv2.setAdapter(hpYiShuQianMingStyleAdapter);
        hpYiShuQianMingStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            hpYiShuQianMingStyleAdapter.position = position;
            hpYiShuQianMingStyleAdapter.notifyDataSetChanged();
            if (fontType == 1) { //切换到软笔字体，默认字体取消选中
                fontType = 2;
                hpFontQianMingStyleAdapter.position = -1;
                hpFontQianMingStyleAdapter.notifyDataSetChanged();
            }
        });

        // Must run after all three adapters exist, since it calls setNewData on each.
        initData();
        // The picker opens only if every requested storage permission is granted; otherwise a
        // toast explains that the feature cannot work.
        binding.xiangCeInfoXz.setOnClickListener(v -> PermissionX.init((FragmentActivity) mContext)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请以下权限，才能选取照片", "同意", "拒绝"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        selectImg();
                    } else {
                        showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                    }
                }));

        binding.xiangCeInfoSc.setOnClickListener(v -> {
            String fontInfo = String.valueOf(binding.fontInfoEt.getText());
            if (!isSelect) {
                ToastUtils.show("请先选择照片");
                return;
            } else if (fontInfo.isEmpty()) {
                ToastUtils.show("姓名不能为空");
                return;
            }

            // Generation happens only when MemberUtils invokes this callback.
            MemberUtils.checkFuncEnableV2((Activity) mContext, 1, new MemberUtils.ActionInterface() {
                @Override
                public void actionListener() {
                    if (fontType == 1) { //默认字体 → 本地生成
                        // The bubble is what the user sees and what gets saved. The bitmap from
                        // Util.textAsBitmap, built with the same color and style indexes, only
                        // serves to unlock the save button.
                        addBubble();
                        newBitmap = Util.textAsBitmap(mContext, fontInfo, Color.parseColor(textColorArr[hpQianMingTextColorAdapter.position]), hpFontQianMingStyleAdapter.position);
                    } else { //软笔字 → 请求接口拿图
                        // newBitmap is set once the server's image has arrived.
                        startTask();
                    }
                }
            });
        });

        // The save button routes through saveImg, which requests permission again before
        // capturing.
        binding.xiangCeInfoBc.setOnClickListener(v -> {
            // Both generate branches set newBitmap, so this button does nothing until a signature
            // has been generated.
            if (newBitmap == null) {
                return;
            } else
                saveImg();
        });
    }

    /**
     * Validates the name, shows a progress dialog and sends an asynchronous form POST. The OkHttp
     * callback dismisses the dialog on every exit path it reaches.
     */
    private void startTask() {
        String fontInfo = String.valueOf(binding.fontInfoEt.getText());
        // Brush styles 0 to 2 need at least two characters. For example, a one-letter name is
        // rejected with style 1 but accepted with style 5.
        if (hpYiShuQianMingStyleAdapter.position < 3) { //非个性字
            if (fontInfo.length() < 2) { //姓名少于两个字
                showToastSync("当前字体类型的姓名长度不能少于2位");
                return;
            }
        } //个性字没有姓名长度要求
        // Indexed by the brush adapter position, with eight entries matching the eight grid items.
        // It is never -1 here, because fontType only becomes 2 after a brush item is clicked.
        String[] ids = {"901", "904", "905", "384", "14", "21", "15", "364"};
        loadDialog = new BaseLoadProgressDialog(mContext, "请等待...");
        loadDialog.show();
        String url = Util.QM_SERVER_URL;
        mOkHttpClient = new OkHttpClient();
        // The name goes in as id and the chosen style id as id2. The picked color from
        // textColorArr is sent as id5, and the remaining fields are fixed values sent as given.
        RequestBody formBody = new FormBody.Builder()
                .add("id", fontInfo)
                .add("zhenbi", "20191123")
                .add("id2", ids[hpYiShuQianMingStyleAdapter.position])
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
        // OkHttp runs these callbacks on a background thread. Parsing and the bitmap fetch happen
        // there, and only the view insertion is posted to the UI thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                /**
                 * 请求失败
                 */
                loadDialog.dismiss();
                ToastUtils.show("生成图片失败，请重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string for both the text
                // check and JSON parsing.
                String responseText = response.body().string();
                try {
                    // Checked before JSON parsing, so that reply ends the request with its own
                    // toast instead of reaching the JSON error path.
                    if (responseText.indexOf("请更换文字") > -1) {
                        loadDialog.dismiss();
                        ToastUtils.show("抱歉,请更换文字或字体");
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(responseText);
                    // Expected shape is {"zhenbi":[{"info":["<url>", ...]}, ...]}, and only the
                    // first element of each array is used.
                    JSONArray imgArr = jsonObject.getJSONArray("zhenbi");
                    if (imgArr.length() > 0) {
                        JSONObject img = imgArr.getJSONObject(0);
                        JSONArray imgUrlArr = img.getJSONArray("info");
                        if (imgUrlArr.length() > 0) {
                            imgHttpPath = imgUrlArr.getString(0);
                            // For example, ".../abc_1234567.png?t=1" becomes
                            // ".../abc_1234567.png".
                            if (imgHttpPath.indexOf("?") > -1) {
                                imgHttpPath = imgHttpPath.substring(0, imgHttpPath.indexOf("?"));
                            }
                            loadDialog.dismiss();
                            // Takes the text between the last "/" and the last ".". For example,
                            // "abc_1234567" has an underscore and a length of 11, so it passes the
                            // check below, while "abc" fails it.
                            String imgName = imgHttpPath.substring(imgHttpPath.lastIndexOf("/") + 1, imgHttpPath.lastIndexOf("."));
                            if (imgName.indexOf("_") > -1 && imgName.length() > 10) {
                                ToastUtils.show("生成签名成功，可保存到本地");
                                // The success toast is shown before this bitmap is fetched. The
                                // sticker is then added on the UI thread, because views may only
                                // be changed there.
                                Bitmap bitmap = Util.GetLocalOrNetBitmap(imgHttpPath);
                                newBitmap = bitmap;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        addStickerView(bitmap);
                                    }
                                });
                            } else
                                ToastUtils.show("生成图片失败，请联系客服处理");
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
        });
    }

    /**
     * Replaces any existing bubble or sticker with a new sticker filling the composition area. The
     * new sticker becomes the current edit target.
     */
    private void addStickerView(Bitmap bp) {
        if (mCurrentView != null) {
            mContentRootView.removeView(mCurrentView);
        }
        if (mCurrentEditTextView != null) {
            mContentRootView.removeView(mCurrentEditTextView);
        }
        mViews = new ArrayList<>();
        StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(bp);
        // Selected before being added, so the sticker appears with its edit handles.
        setCurrentEdit(stickerView);
        //区域大小
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentRootView.addView(stickerView, layoutParams);
        mViews.add(stickerView);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes the view from the list and the layout, but mCurrentView keeps referring
                // to it until the next overlay is created.
                mViews.remove(stickerView);
                mContentRootView.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                // Moves the sticker to the end of mViews. For example, [A, B, C] with A sent to
                // top becomes [B, C, A], and a sticker already last returns at once. Only the list
                // order changes here.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.add(mViews.remove(position));
            }
        });
    }

    /**
     * Builds the local signature as an editable bubble, using the current color and default-font
     * style. It replaces any previous bubble or sticker in the composition area.
     */
    private void addBubble() {
        if (mCurrentEditTextView != null) {
            mContentRootView.removeView(mCurrentEditTextView);
        }

        if (mCurrentView != null) {
            mContentRootView.removeView(mCurrentView);
        }
        // The color and style indexes match those passed to Util.textAsBitmap in the generate
        // handler.
        BubbleTextView bubbleTextView = new BubbleTextView(this, Color.parseColor(textColorArr[hpQianMingTextColorAdapter.position]), hpFontQianMingStyleAdapter.position, 0L);
        bubbleTextView.setText(String.valueOf(binding.fontInfoEt.getText()));
        bubbleTextView.setImageResource(R.mipmap.module_hp_qian_ming_img10);
        setCurrentEdit(bubbleTextView);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentRootView.addView(bubbleTextView, layoutParams);
        mViews.add(bubbleTextView);
        bubbleTextView.setOperationListener(new BubbleTextView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(bubbleTextView);
                mContentRootView.removeView(bubbleTextView);
            }

            @Override
            public void onEdit(BubbleTextView bubbleTextView) {
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                // Not null here, since setCurrentEdit assigned it when this bubble was created.
                mCurrentEditTextView.setInEdit(false);
                mCurrentEditTextView = bubbleTextView;
                mCurrentEditTextView.setInEdit(true);
            }

            @Override
            public void onTop(BubbleTextView bubbleTextView) {
                // Same list reordering as the sticker's onTop, for example [A, B] with A sent to
                // top becomes [B, A].
                int position = mViews.indexOf(bubbleTextView);
                if (position == mViews.size() - 1) {
                    return;
                }
                mViews.add(mViews.remove(position));
            }

            @Override
            public void onClick(BubbleTextView bubbleTextView) {

            }
        });
    }

    /**
     * Only switches the sticker focus and leaves any bubble's edit flag as it is. addStickerView
     * has already removed the bubble before calling this.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null)
            mCurrentView.setInEdit(false);
        mCurrentView = stickerView;
        mCurrentView.setInEdit(true);
    }

    /**
     * Clears edit mode on both overlay kinds before focusing the new bubble, so only one shows
     * handles.
     */
    private void setCurrentEdit(BubbleTextView bubbleTextView) {
        if (mCurrentView != null)
            mCurrentView.setInEdit(false);
        if (mCurrentEditTextView != null)
            mCurrentEditTextView.setInEdit(false);
        mCurrentEditTextView = bubbleTextView;
        mCurrentEditTextView.setInEdit(true);
    }

    /**
     * After storage permission, captures mContentRootView (photo plus overlay) and hands it to
     * DownBitmap with a ".png" extension. A failed write shows a retry toast.
     */
    private void saveImg() {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请以下权限，才能保存签名到本地", "同意", "拒绝"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        try {
                            // Edit mode is turned off first, so the handles are not drawn into the
                            // capture.
                            if (mCurrentView != null)
                                mCurrentView.setInEdit(false);
                            if (mCurrentEditTextView != null)
                                mCurrentEditTextView.setInEdit(false);
                            mContentRootView.setDrawingCacheEnabled(true);
                            mContentRootView.buildDrawingCache();
                            Bitmap drawingCache = mContentRootView.getDrawingCache();
                            // Copied before destroyDrawingCache, which releases the cache bitmap
                            // this copy is taken from.
                            Bitmap printScreenBitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
                            mContentRootView.destroyDrawingCache();
                            DownBitmap.saveBitmap2File(mContext, printScreenBitmap, null, ".png");
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast("保存签名失败，请重试");
                        }
                    } else {
                        showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                    }
                });
    }

    /**
     * Each grid item's data is just its index, which the adapters and the generate code use to
     * look up colors and styles.
     */
    private void initData() {
        mDataList1 = new ArrayList<>();
        mDataList2 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mDataList1.add(i);
        }
        hpQianMingTextColorAdapter.setNewData(mDataList1);
        for (int i = 0; i < 8; i++) {
            mDataList2.add(i);
        }
        hpFontQianMingStyleAdapter.setNewData(mDataList2);
        hpYiShuQianMingStyleAdapter.setNewData(mDataList2);
    }

    /**
     * Opens a single-image picker with no GIFs, no camera and a 5 MB size limit. The cache
     * directory is app-specific only when the SDK is exactly Q. The result arrives in
     * onActivityResult.
     */
    private void selectImg() {
        new ImagePicker.Builder()
                .isSinglePick(true)
                .setSelectGif(false)
                .needCamera(false)
                .maxImageSize(5 * 1024 * 1024)
                .showTime(true)
                .selectMode(100)
                .cachePath(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? getExternalFilesDir("") + "/strike/file/" : Environment.getExternalStorageDirectory() + "/strike/file/")
                .builder()
                .start(this, 200, 19901026);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the result code passed as the third argument to start in selectImg. The request
        // code is not checked.
        if (resultCode == 19901026) {
            ArrayList<Media> result = data.getParcelableArrayListExtra("select_result");
            Uri targetUrl;
            // On Android 10 and later the picker's content URI is used, and older versions build a
            // file URI from the path. Both are opened through the ContentResolver.
            if (AndroidQUtil.isAndroidQ()) { //android10以上
                targetUrl = Uri.parse(result.get(0).fileUri);
            } else {
                targetUrl = Uri.fromFile(new File(result.get(0).path));
            }
            // try-with-resources closes the stream even if decoding fails.
            try (InputStream in = getContentResolver().openInputStream(targetUrl)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                binding.fontInfoImg.setImageBitmap(bitmap);
                // The first successful pick swaps the tip view for the composition area, and later
                // picks only replace the photo.
                if (!isSelect) {
                    binding.xiangCeInfoTips.setVisibility(View.GONE);
                    binding.fontInfoRl.setVisibility(View.VISIBLE);
                }
                isSelect = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner loaded in initView once the activity is destroyed.
        AdUtils.getInstance().destroyBannerAd();
    }

}
