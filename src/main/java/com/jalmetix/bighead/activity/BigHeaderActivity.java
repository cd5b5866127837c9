/*
 * Lets the user build a custom avatar: a photo, an overlay icon and a caption, then save it as one
 * image. initView wires the header, finds the views, builds the icon pager and loads the stored
 * bean, in that order, because initData draws into views found earlier. The picked photo, the
 * tapped icon and the typed text all update the shared BHSpdata bean. Save writes that bean as
 * JSON to preferences, composes a bitmap from it and writes that bitmap as a JPEG, then shows the
 * result in a dialog and registers the file with the gallery.
 */
package com.jalmetix.bighead.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nordetix.cn.library.CirclePageIndicator;
import com.nordetix.cn.library.JazzyViewPager;
import com.nordetix.lib.baseui.activity.BaseActivity;
import com.nordetix.lib.baseui.utils.EmptyUtils;
import com.nordetix.lib.baseui.utils.StatusBarDarkUtil;
import com.nordetix.lib.baseui.utils.StatusBarUtils;
import com.jalmetix.bighead.R;
import com.jalmetix.bighead.adapter.BHIconAdapter;
import com.jalmetix.bighead.adapter.MyPagerAdapter;
import com.jalmetix.bighead.bean.BigHeadBean;
import com.jalmetix.bighead.utils.BHSPUtils;
import com.jalmetix.bighead.utils.BitMapUtils;
import com.jalmetix.bighead.utils.GlideLoadPic;
import com.jalmetix.bighead.utils.ImagePickerUtils;
import com.jalmetix.bighead.utils.SDCardUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BigHeaderActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView mTvHeaderTitle;
    private LinearLayout mLlHeader;

    private ImageView mIvExit;
    private ImageView mIvSave;

    // view
    private ImageView mIvUserPic;
    private ImageView mIvUserIcon;
    private TextView mTvUserTxt;
    private EditText mEvEditTxt;
    private JazzyViewPager mIconViewpager;
    private CirclePageIndicator mIconPagerIndicator;

    private AlertDialog.Builder mCompleteDialog;
    /**
     * The current avatar state. The picker result, icon taps and save all read or change it, and
     * it is non-null once initData has run.
     */
    private BigHeadBean BHSpdata;


    /**
     * Launches this screen from any BaseActivity with no extras.
     */
    public static void toBigHeader(BaseActivity activity) {
        Intent intent = new Intent(activity, BigHeaderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_head;
    }

    @Override
    protected void initView(View rootView) {
        // initHeader and initView must run before initData, which loads images into the views they
        // look up.
        initHeader();
        initView();
        initViewPager();
        initData();
        initImagepicker();

    }

    private void initHeader() {
        mTvHeaderTitle = findViewById(R.id.tv_header_title);
        mTvHeaderTitle.setVisibility(View.INVISIBLE);

        mLlHeader = findViewById(R.id.header_wrap);
        mLlHeader.setBackgroundColor(getResources().getColor(R.color.bgheader_gray));

        mIvExit = findViewById(R.id.iv_header_back);
        mIvExit.setOnClickListener(this);

        mIvSave = findViewById(R.id.iv_header_save);
        mIvSave.setVisibility(View.VISIBLE);
        mIvSave.setOnClickListener(this);
    }

    @Override
    public void setStatusBar() {
        // Fixed dark-grey status bar, with the second call switching the status bar to dark mode.
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#434343"));
        StatusBarDarkUtil.setStatusBarMode(this, true);

    }

    private void initView() {
        mIvUserPic = findViewById(R.id.iv_pic_user);
        mIvUserIcon = findViewById(R.id.iv_icon_user);
        mTvUserTxt = findViewById(R.id.tv_txt_user);

        mEvEditTxt = findViewById(R.id.ev_edit_txt);
        mIconViewpager = findViewById(R.id.icon_attach_pager);
        mIconPagerIndicator = findViewById(R.id.icon_attach_indicator);

        mIvUserPic.setOnClickListener(this);
        mEvEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the edit box into the preview caption on every change. Save reads the
                // caption from mTvUserTxt, not from the EditText.
                mTvUserTxt.setText(mEvEditTxt.getText().toString());
            }
        });

        // 保存dialog
        mCompleteDialog = new AlertDialog.Builder(this);
        // One builder is reused for every save result, so each result sets its own message.
        mCompleteDialog.setTitle(R.string.custom_dialog_title);
        mCompleteDialog.setMessage(R.string.custom_dialog_content);
        mCompleteDialog.setNegativeButton(R.string.custom_dialog_sure, null);

    }

    private void initData() {
        try {
            // Restores the last saved bean from its stored JSON. Any parse error is treated the
            // same as having no saved data.
            BHSpdata = new Gson().fromJson(BHSPUtils.getBHBean(this, null),
                    new TypeToken<BigHeadBean>() {
                    }.getType());
        } catch (Exception e) {
            BHSpdata = null;
        }

        if (BHSpdata == null) {
            // With nothing saved, it falls back to the first bundled icon, a default caption and
            // the default photo.
            BHSpdata = new BigHeadBean();
            BHSpdata.setBHIcon(R.mipmap.custom_bhicon_1);
            BHSpdata.setBHTagTxt("小可爱");

            GlideLoadPic.GlideToIV(mIvUserPic, R.mipmap.ic_default_logo);
            GlideLoadPic.GlideToIV(mIvUserIcon, BHSpdata.getBHIcon());
            mTvUserTxt.setText(BHSpdata.getBHTagTxt());

        } else {
            // A saved bean may have no photo path if the user saved without picking one, so the
            // default logo is shown instead.
            if (EmptyUtils.isEmpty(BHSpdata.getBHImgPath())) {
                GlideLoadPic.GlideToIV(mIvUserPic, R.mipmap.ic_default_logo);
            } else {
                GlideLoadPic.GlideToIV(mIvUserPic, BHSpdata.getBHImgPath());
            }

            GlideLoadPic.GlideToIV(mIvUserIcon, BHSpdata.getBHIcon());
            mTvUserTxt.setText(BHSpdata.getBHTagTxt());
        }

    }

    private void initViewPager() {
        // bg_bh_icon 资源的反射
        Resources res = getResources();
        // Looks up the icon caption list by name at run time. It is a single comma-separated
        // string resource, so its item count sets the number of icons.
        int arrResId = res.getIdentifier("custom_bg_bh_icon", "string", getPackageName());
        // String[bgXXX]
        String[] resArr = getResources().getString(arrResId).split(",");

        int gridSize = 12;
        // Each pager page holds at most 12 icons, fewer if there are fewer in total. For example,
        // 5 captions give one page of 5.
        gridSize = gridSize > resArr.length ? resArr.length : gridSize;

        int colNum = 4;

        // mipmap
        int[] idArr = new int[gridSize];
        // val
        String[] txtArr = new String[gridSize];
        List<View> listGrid = new ArrayList<>();
        BaseAdapter itemAdapter;
        int i = 0;
        for (String bh_icon_str : resArr) {

            // The icon resource is named by the running 1-based index, not the index within the
            // page. With 14 captions, page two holds custom_bhicon_13 and 14 in slots 0 and 1.
            idArr[i % gridSize] = res.getIdentifier(
                    "custom_bhicon_" + (i + 1), "mipmap", getPackageName());
            txtArr[i % gridSize] = bh_icon_str;

            i++;
            // A page is closed when it is full or the last caption is reached. With 14 captions:
            // i=12 closes page one, and i=14 closes page two.
            if (i % gridSize == 0 || i == resArr.length) {
                itemAdapter = new BHIconAdapter(this, idArr);
                listGrid.add(getPagerGridView(colNum, itemAdapter));

                // 最后一组 或 不满 gridSize 个
                int rest = resArr.length - i;
                // Sizes the next page's array to what is left, capped at gridSize. With 14
                // captions, after i=12 the rest is 2, and at i=14 it is 0, which is never filled.
                rest = rest > gridSize ? gridSize : rest;
                idArr = new int[rest];
                txtArr = new String[rest];

            }
        }

        MyPagerAdapter adapter = new MyPagerAdapter(listGrid, mIconViewpager);
        mIconViewpager.setAdapter(adapter);
        mIconViewpager.setCurrentItem(0);

        mIconPagerIndicator.setViewPager(mIconViewpager);
    }

    private GridView getPagerGridView(int colNum, BaseAdapter adapter) {
        GridView gv = new GridView(this);
        gv.setNumColumns(colNum);
        gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gv.setBackgroundColor(Color.TRANSPARENT);
        gv.setCacheColorHint(Color.TRANSPARENT);

        gv.setVerticalSpacing(30);
        gv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gv.setGravity(Gravity.CENTER);

        gv.setAdapter(adapter);
        // Every page grid reports taps to this activity's onItemClick.
        gv.setOnItemClickListener(this);
        return gv;
    }

    private void initImagepicker() {
        // init must come first, because the setters below use the picker instance it stores.
        ImagePickerUtils.init();
        ImagePickerUtils.setOneSelected();
        ImagePickerUtils.setFocusLength(this, 320);
        // Sets a 320 dp square crop frame and a 1000 px square output image.
        ImagePickerUtils.setOutLength(1000);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // 0x11 is the request code that onClick passes when opening the picker.
            if (data != null && requestCode == 0x11) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Only the first picked item is used, since the picker is limited to one. The path
                // is kept in memory and reaches preferences only on the next save.
                BHSpdata.setBHImgPath(images.get(0).path);
                GlideLoadPic.GlideToIV(mIvUserPic, BHSpdata.getBHImgPath());
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mIvExit) {
            this.finish();
        }
        if (v == mIvSave) {
            // Copies the caption into the bean before serialising, so the saved JSON and the
            // composed image both carry the current text.
            BHSpdata.setBHTagTxt(mTvUserTxt.getText().toString());
            BHSPUtils.saveBHBean(this, new Gson().toJson(BHSpdata));
            saveBitmaptoFile(BitMapUtils.syntheticImg(this, BHSpdata));
        }
        if (v == mIvUserPic) {
            //设置参数
            ImagePicker.getInstance().setSelectLimit(1);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, 0x11);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag stored on each grid cell is read as a drawable resource id and applied directly.
        // It is stored later on save.
        int bhicon = (int) view.getTag(R.id.bh_icon_tag_txt);
        BHSpdata.setBHIcon(bhicon);
        mIvUserIcon.setImageResource(bhicon);
    }

    private void saveBitmaptoFile(Bitmap bitmap) {

        // The millisecond timestamp in the name keeps repeated saves from overwriting one another.
        String filename = "BIG_HEADER" + System.currentTimeMillis() + ".jpg";
        File file = new File(SDCardUtils.getZwydBigHeadRootDirectoryPath(), filename);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // JPEG at quality 100. The stream is closed by try-with-resources even if compress
            // throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 保存完成
            mCompleteDialog.setMessage(R.string.custom_dialog_content);
            mCompleteDialog.show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // File保存异常
            mCompleteDialog.setMessage(R.string.custom_dialog_error);
            mCompleteDialog.show();

        } catch (IOException e) {
            e.printStackTrace();
            // 写入异常
            mCompleteDialog.setMessage(R.string.custom_dialog_error);
            mCompleteDialog.show();

        }

        try {
            // Copies the file into the system media store under its file name. A missing file is
            // only logged.
            MediaStore.Images.Media.insertImage(
                    this.getContentResolver(),
                    file.getPath(),
                    filename,
                    null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // Asks the media scanner to index the new file so galleries can list it.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + file.getPath()));
        sendBroadcast(intent);
    }

}
