/*
 * Shows a grid of photo tiles from a list of ImgUrl items, loading remote photos (text URL under
 * the resource prefix) or local ones (value URL) with Glide. When the add button is on, item 0 is
 * a camera tile that opens PhotoDialogs. The dialog's choice comes back through PhotoCallback, by
 * default this adapter, which launches the picture selector with request code 188. Other tiles
 * open ShowPicDetailActivity with every photo joined into one string. Their delete icon confirms
 * in a dialog before removing the item from both the shown list and the network path list.
 * Permission codes chosen by isQx can hide the add tile and the delete icons.
 */
package com.example.innovation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.innovation.R;
import com.example.innovation.activity.AddCooperativeFirmActivity;
import com.example.innovation.activity.AddCooperativeFirmNextActivity;
import com.example.innovation.activity.AddEmployeeActivity;
import com.example.innovation.activity.PersonalInfoActivity;
import com.example.innovation.activity.ShowPicDetailActivity;
import com.example.innovation.bean.ImgUrl;
import com.example.innovation.common.Constants;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.CommonUtils;
import com.example.innovation.utils.PhotoUtils;
import com.example.innovation.utils.PictureSelectorUtils;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.Util;
import com.example.innovation.widgets.AlertDialog;
import com.example.innovation.widgets.PhotoDialogs;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

/**
 * Implements PhotoCallback itself, so unless setCallback swaps the handler, the dialog's camera
 * and album choices land in onCamera and onAlbum below.
 */
public class PhotoAdapter extends RecyclerView.Adapter<ViewHolder> implements
        PhotoDialogs.PhotoCallback {
    /**
     * Most photos allowed, not counting the add tile; with the add button on, a full list holds
     * MaxNumber + 1 items.
     */
    private int MaxNumber;
    private Context context;
    /**
     * Held by reference, not copied, so removals here change the caller's list. With the add
     * button on, index 0 is the add tile and real photos start at 1.
     */
    private ArrayList<ImgUrl> listPath;
    /**
     * Text URLs of photos already on the server; the delete handler removes matching entries so
     * this list tracks listPath.
     */
    private ArrayList<String> networkListPath;
    PhotoUtils photoUtils = null;
    private boolean isShowAddBtn;
    /**
     * Passed to the host activity's setIndexChose just before the photo dialog opens.
     */
    private int type;
    private boolean isIdPhoto;

    /**
     * Set on each bind from the current item's text URL and read by the Glide chain in the same
     * bind.
     */
    private String zoomPhoto = "", mediumPhoto = "", zoomPhotoValue = "", mediumPhotoValue = "";
    /**
     * Adapter-wide flag: it gates the add tile click and the delete icon visibility. The
     * permission checks in onBindViewHolder can set it false, and only setCanOnCleck sets it back.
     */
    private boolean isCanOnCleck = true;
    private PhotoDialogs.PhotoCallback mCallback;

    /**
     * Selects which delete permission code is checked at bind time, 1 to 5; 0, the default from
     * the shorter constructors, skips the checks.
     */
    private int isQx;
    /**
     * Leaves isIdPhoto false and isQx 0.
     */
    public PhotoAdapter(Context context, int MaxNumber, int Type, ArrayList<ImgUrl> listPath, ArrayList<String> networkListPath, boolean isShowAddBtn) {
        mCallback = this;
        this.context = context;
        this.listPath = listPath;
        this.networkListPath = networkListPath;
        photoUtils = new PhotoUtils(this.context);
        this.isShowAddBtn = isShowAddBtn;
        this.MaxNumber = MaxNumber;
        this.type = Type;
    }

    /**
     * Leaves isQx 0, so no permission check runs at bind time.
     */
    public PhotoAdapter(Context context, int MaxNumber, int Type, ArrayList<ImgUrl> listPath, ArrayList<String> networkListPath, boolean isShowAddBtn,boolean isIdPhoto) {
        this.context = context;
        this.listPath = listPath;
        this.networkListPath = networkListPath;
        photoUtils = new PhotoUtils(this.context);
        this.isShowAddBtn = isShowAddBtn;
        this.isIdPhoto = isIdPhoto;
        this.MaxNumber = MaxNumber;
        this.type = Type;
        mCallback = this;
    }
    public PhotoAdapter(Context context, int MaxNumber, int Type, ArrayList<ImgUrl> listPath, ArrayList<String> networkListPath, boolean isShowAddBtn,boolean isIdPhoto,int isQx) {
        this.context = context;
        this.listPath = listPath;
        this.networkListPath = networkListPath;
        photoUtils = new PhotoUtils(this.context);
        this.isShowAddBtn = isShowAddBtn;
        this.isIdPhoto = isIdPhoto;
        this.MaxNumber = MaxNumber;
        this.type = Type;
        this.isQx=isQx;
        mCallback = this;
    }
    public void setShowAddBtn(boolean showAddBtn) {
        isShowAddBtn = showAddBtn;
    }

    public int getMaxNumber() {
        return MaxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        MaxNumber = maxNumber;
    }

    public void setCanOnCleck(boolean canOnCleck) {
        isCanOnCleck = canOnCleck;
    }

    /**
     * Replaces the default handler; once set, camera and album choices from the dialog go to
     * callback instead of this adapter's onCamera and onAlbum.
     */
    public void setCallback(PhotoDialogs.PhotoCallback callback) {
        mCallback = callback;
    }

    /**
     * The context must be an Activity, or the cast throws. Nothing shows if that activity is
     * finishing. The dialog is not cancelable, so only its buttons close it.
     */
    public void showTipsTitleAndBtnDialog(String titleText, String content,String PosBtnText, boolean isShowNegativeBtn,
                                             View.OnClickListener onNegClickListener,View.OnClickListener onPosClickListener){
        if (!((Activity) context).isFinishing()) {
            AlertDialog dialog = new AlertDialog(context).builder();
            if (isShowNegativeBtn){
                dialog.setNegativeButton(context.getString(R.string.cancel), onNegClickListener);
            }
            dialog.setCancelable(false)
                    .setTitle(titleText)
                    .setMsg(content)
                    .setPositiveButton(PosBtnText, onPosClickListener)
                    .show();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; onBindViewHolder still reads listPath directly, so it is
        // only safe when this count is positive.
        return listPath != null ? listPath.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the layout's params apply; the two
        // child views are looked up once here and reused on every bind.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_pick, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.imageView = (RoundedImageView) view.findViewById(R.id.image);
        holder.imageButton = (ImageView) view.findViewById(R.id.delete);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Computed before the branches so zoomPhoto and mediumPhoto hold this item's URL when the
        // remote load runs. If the text URL is empty they keep the previous item's values, which
        // the local branches never read.
        final String imagUrl = listPath.get(position).getTextUrl();
        if (!Util.isEmpty(imagUrl)){
            zoomPhoto = new StringBuilder(imagUrl).insert(imagUrl.lastIndexOf("."),"").toString();
            mediumPhoto = new StringBuilder(imagUrl).insert(imagUrl.lastIndexOf("."),"").toString();
        }
        if (isShowAddBtn) {
            if (position == 0) {
                // The add tile always shows a fixed camera icon, whatever object sits at index 0.
                Glide.with(context).load(R.mipmap.ic_take_pic_gray).into(holder.imageView);
            } else {
                // A non-empty text URL marks a remote photo and takes precedence over any value
                // URL.
                if (!TextUtils.isEmpty(listPath.get(position).getTextUrl())){
                    // Load order: zoomPhoto first, then mediumPhoto on failure, then imagUrl. Each goes
                    // into the view, so binding the holder again cancels a load still running.
                    Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + zoomPhoto)
                            .error(Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + mediumPhoto)
                                    .error(Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + imagUrl)))
                            .into(holder.imageView);
                }else {
                    // Local photo: the value URL is loaded as given, without the resource prefix.
                    Glide.with(context).load(listPath.get(position).getValueUrl()).into(holder.imageView);
                }
            }
        } else {
            if (!TextUtils.isEmpty(listPath.get(position).getTextUrl())){
                Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + zoomPhoto)
                        .error(Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + mediumPhoto)
                                .error(Glide.with(context).load(HttpUrl.RESOURCE_PREFIX + imagUrl)))
                        .into(holder.imageView);

            }else if (!TextUtils.isEmpty(listPath.get(position).getValueUrl())){
                Glide.with(context).load(listPath.get(position).getValueUrl()).into(holder.imageView);
            }else {
                // Neither URL set: a fixed file name under the resource prefix is requested
                // instead.
                Glide.with(context).load(HttpUrl.RESOURCE_PREFIX+"sss.png").into(holder.imageView);
            }
        }
        // position is captured at bind time; notifyDataSetChanged after a delete rebinds every
        // row, so each listener gets a fresh index.
        holder.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTipsTitleAndBtnDialog(context.getString(R.string.prompt), context.getString(R.string.really_want_to_delete), context.getString(R.string.ok),
                        true, null, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The item's text URL is dropped from networkListPath as well, so
                                // both lists agree on what remains; an item whose text URL is not
                                // in that list only leaves listPath.
                                if (networkListPath.contains(listPath.get(position).getTextUrl())){
                                    for (int i = 0; i < networkListPath.size(); i++) {
                                        if (listPath.get(position).getTextUrl().equals(networkListPath.get(i))){
                                            networkListPath.remove(i);
                                        }
                                    }
                                }
                                listPath.remove(position);
                                // Rebinds every row, so each row's captured position and the add
                                // tile state match the shorter list.
                                notifyDataSetChanged();
                            }
                        });
            }
        });
        // With the add button on, position 0 opens the picker and any other position opens the
        // viewer; without it every tile opens the viewer.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowAddBtn) {
                    if (position == 0) {
                        if (isCanOnCleck) {
                            //如果网络图片大于最大值，或者网络图片加本地图片大于最大值 则不供用户添加 且 给出提示
                            if (listPath.size() >= MaxNumber + 1) {
                                // Returning here keeps the dialog closed when no slot is left,
                                // e.g. MaxNumber 9 and size 10.
                                ToastUtil.showToastMessageString(context, "最多添加" + MaxNumber + "张图片,可删除后重新添加", Toast.LENGTH_SHORT);
                                return;
                            } else if (listPath.size() > 1 && listPath.size() < MaxNumber + 1) {
                                ToastUtil.showToastMessageString(context, context.getString(R.string.you_can_add_up_to_photos_yet, MaxNumber + 1 - listPath.size()), Toast.LENGTH_SHORT);
                            }
                            // Whichever of these host activities the context is receives this
                            // adapter's type before the dialog opens.
                            if (context instanceof AddCooperativeFirmActivity) {
                                ((AddCooperativeFirmActivity) context).setIndexChose(type);
                            }
                            if (context instanceof AddCooperativeFirmNextActivity) {
                                ((AddCooperativeFirmNextActivity) context).setIndexChose(type);
                            }
                            if (context instanceof PersonalInfoActivity) {
                                ((PersonalInfoActivity) context).setIndexChose(type);
                            }
                            if (context instanceof AddEmployeeActivity) {
                                ((AddEmployeeActivity) context).setIndexChose(type);
                            }
                            // The dialog sends the user's choice to mCallback; when that is this
                            // adapter, onCamera or onAlbum below starts the picker.
                            if (mCallback != null) {
                                int maxSelect = getMaxNumber() - (getItemCount() - 1);
                                new PhotoDialogs(mCallback).showDialog(context);
                            }
                        }
                    } else {
                        // Builds the preview list from index 1 on, skipping the add tile. Each
                        // local value URL is prefixed LocalMIG and each text URL is added as is; a
                        // comma follows any entry not from the last item. An item with both URLs
                        // adds two entries.
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 1; i < listPath.size(); i++) {
                            if (!TextUtils.isEmpty(listPath.get(i).getValueUrl())){
                                buffer.append("LocalMIG");
                                buffer.append(listPath.get(i).getValueUrl());
                                if (i != listPath.size() - 1) {
                                    buffer.append(",");
                                }
                            }
                            if (!TextUtils.isEmpty(listPath.get(i).getTextUrl())){
                                buffer.append(listPath.get(i).getTextUrl());
                                if (i != listPath.size() - 1) {
                                    buffer.append(",");
                                }
                            }
                        }
                        Intent intent = new Intent(context, ShowPicDetailActivity.class);
                        intent.putExtra("pics", buffer.toString());
                        // Minus one because the tile at 0 is not in the preview list, e.g. the
                        // first photo at position 1 opens at index 0.
                        intent.putExtra("position", position - 1);
                        if (isIdPhoto){
                            intent.putExtra("isIdPhoto", isIdPhoto);
                        }
                        context.startActivity(intent);
                    }

                } else {
                    // Without the add tile every item from index 0 goes into the string, so
                    // position needs no shift.
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < listPath.size(); i++) {
                        if (!TextUtils.isEmpty(listPath.get(i).getValueUrl())){
                            buffer.append("LocalMIG");
                            buffer.append(listPath.get(i).getValueUrl());
                            if (i != listPath.size() - 1) {
                                buffer.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(listPath.get(i).getTextUrl())){
                            buffer.append(listPath.get(i).getTextUrl());
                            if (i != listPath.size() - 1) {
                                buffer.append(",");
                            }
                        }
                    }
                    // An empty string, meaning no item had any URL, opens no viewer.
                    if (buffer.length() > 0) {
                        Intent intent = new Intent(context, ShowPicDetailActivity.class);
                        intent.putExtra("pics", buffer.toString());
                        intent.putExtra("position", position);
                        if (isIdPhoto){
                            intent.putExtra("isIdPhoto", isIdPhoto);
                        }
                        context.startActivity(intent);
                    }
                }
            }
        });
        //最后需要判断是否开启删除按钮
        if (isShowAddBtn) {
            // The add tile never has a delete icon; photo tiles show one only while isCanOnCleck
            // is true.
            if (position == 0) {
                holder.imageButton.setVisibility(View.GONE);
            } else {
                if (isCanOnCleck) {
                    holder.imageButton.setVisibility(View.VISIBLE);
                } else {
                    holder.imageButton.setVisibility(View.GONE);
                }

            }
        } else {
            holder.imageButton.setVisibility(View.GONE);
        }
        //在此使用权限进行控制
        // Without the delete permission only the add tile is hidden; a recycled holder shows its photo again.
        holder.imageView.setVisibility(View.VISIBLE);
        // Runs after the visibility block above, so a missing permission overrides it. The delete
        // icon is hidden, and on the add tile the tile itself is hidden and isCanOnCleck is
        // cleared for the whole adapter, blocking the add click until setCanOnCleck(true).
        if(isQx==1&&!CommonUtils.checkAuthority(context, "code", Constants.appcomEnterpriseView_delete)){
            if(isShowAddBtn&&position==0){
                holder.imageView.setVisibility(View.GONE);
                isCanOnCleck=false;
            }
            holder.imageButton.setVisibility(View.GONE);
        }
        // Same pattern for isQx 2 to 5, each with its own permission code; only the branch
        // matching isQx can run.
        if(isQx==2&&!CommonUtils.checkAuthority(context, "code", Constants.appcomFoodSafety_delete)){
            if(isShowAddBtn&&position==0){
                holder.imageView.setVisibility(View.GONE);
                isCanOnCleck=false;
            }
            holder.imageButton.setVisibility(View.GONE);
        }
        if(isQx==3&&!CommonUtils.checkAuthority(context, "code", Constants.appcomEnterpriseCertificate_delete)){
            if(isShowAddBtn&&position==0){
                holder.imageView.setVisibility(View.GONE);
                isCanOnCleck=false;
            }
            holder.imageButton.setVisibility(View.GONE);
        }
        if(isQx==4&&!CommonUtils.checkAuthority(context, "code", Constants.appcomPeopleManager_delete)){
            if(isShowAddBtn&&position==0){
                holder.imageView.setVisibility(View.GONE);
                isCanOnCleck=false;
            }
            holder.imageButton.setVisibility(View.GONE);
        }
        if(isQx==5&&!CommonUtils.checkAuthority(context, "code", Constants.appcomHomemadeFood_delete)){
            if(isShowAddBtn&&position==0){
                holder.imageView.setVisibility(View.GONE);
                isCanOnCleck=false;
            }
            holder.imageButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCamera() {
        // Request code 188 is shared with onAlbum, so the host's result handler receives both
        // pickers' results under the same code.
        PictureSelectorUtils.openCamera(context).forResultActivity(188);

    }

    @Override
    public void onAlbum() {
        PictureSelectionModel pictureSelectionModel = PictureSelectorUtils.openAlbum(context);
        // Remaining slots are MaxNumber minus the photos, which is the item count less the add
        // tile: MaxNumber 9 with four items allows 9 - 3 = 6, matching the toast in the tile
        // click.
        pictureSelectionModel.setMaxSelectNum(getMaxNumber() - (getItemCount() - 1));
        pictureSelectionModel.forResult(188);
    }
}
