/*
 * A title bar view with a left icon and text, a center title, a right icon and text, a second
 * right icon, an optional custom right view, a bottom line and a bottom tip. The constructor
 * inflates the bar's layout and reads the XML attributes into fields. onFinishInflate then finds
 * the child views, applies those fields and attaches the click listeners, so any setter that
 * touches a child view needs that step to have run. The left and right icons share one 0/1 state
 * that picks between normal and selected images. The second right icon keeps its own state.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lib.sdk.bean.StringUtils;
import com.utils.XUtils;

import demo.xm.com.libxmfunsdk.R;

/**
 * 标题栏
 */
public class XTitleBar<T> extends RelativeLayout {

    /**
     * These fields hold attribute values from the constructor until onFinishInflate applies them.
     * For each color, 0 means not set.
     */
    private int     _titleColor     = 0;                                                    // 标题文本颜色
    private float   _titleSize      = 0;                                                    // 标题文本字体大小
    /**
     * Each image array is indexed by a 0/1 state value, so that state must stay 0 or 1.
     */
    private int[]   _leftImageID    = new int[2];                                           // 左边按钮图片: 0-默认图片;1-选中图片
    private int     _leftTextColor  = 0;                                                    // 左边文本颜色
    private float   _leftTextSize   = 0;                                                    // 左边文本字体大小
    private int[]   _rightImageID   = new int[2];                                           // 右边按钮图片: 0-默认图片;1-选中图片
    private int[]   _secondRightImageID = new int[2];                                       // 第二个右边按钮图片: 0-默认图片;1-选中图片
    private int     _rightTextColor = 0;                                                    // 右边文本颜色
    private float   _rightTextSize  = 0;                                                    // 右边文本字体大小
    /**
     * The left and right icons share this state, which indexes both _leftImageID and
     * _rightImageID. A click on either icon flips it, so the other icon's next click starts from
     * the flipped value.
     */
    private int     _btnValue       = 0;                                                    // 按钮状态0-默认背景,1-选中背景
    private int     _secondRightBtnValue = 0;                                               // 右边第2个按钮状态
    /**
     * Holds the root of the inflated TitleRightExtraViewLayout, cast unchecked to T. It stays null
     * when that attribute is absent.
     */
    private T       rightExView;                                                            // 右边自定义View
    /**
     * Read in pixels from ItemMinHeight. The default of 0 adds no minimum beyond the content's own
     * height.
     */
    private int     itemMinHeight   = 0;

    private TextView mTitle;	                                // 中间的文本控件
    private RelativeLayout      mItemLayout;                    // 最外层的布局
    private ImageView mLeftIv;                              // 左边的图片控件
    private ImageView mRightIv;                             // 右边的图片控件
    private TextView mLeftTv;                               // 左边文字
    private TextView mRightTv;                              // 右边文字
    private View    mBottomLineView;
    private TextView mBottomTip;
    private ImageView mSecondRightIv;
    //自定义右边扩展视图
    private FrameLayout rightExtraViewLayout;
    private String bottomTipText;
    private int rightExViewId;
    private boolean isShowBottomLine = false;
    private boolean isShowBottomTip = false;

    private String _titleText       = null;
    private String _leftText        = null;
    private String _rightText       = null;
    private OnRightClickListener mOnRightClick;
    private OnSecondRightClickListener mOnSecondRightClick;
    private OnLeftClickListener  mOnLeftClick;

    /**
     * These sizes are in sp and pass through XUtils.sp2px only when the attribute is missing.
     * Every size is later applied with COMPLEX_UNIT_PX, so none is scaled twice.
     */
    private static final float TITLE_TEXT_DEFAULT_SIZE = 17f;
    private static final float LEFT_TEXT_DEFAULT_SIZE = 14f;
    private static final float RIGHT_TEXT_DEFAULT_SIZE = 14f;

    /**
     * Only the attribute constructor exists, so the bar is built from XML. Inflating with
     * attachToRoot true adds the layout's children directly under this RelativeLayout. Looking up
     * those children waits until onFinishInflate.
     */
    public XTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        //加载布局文件
        LayoutInflater.from(context).inflate(R.layout.item_title_bar, this, true);

        //获取配置的属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XTitleBar);
        _titleText      = a.getString(R.styleable.XTitleBar_TitleText);
        // A missing color reads as 0, which is not applied, so the layout's title color is kept.
        _titleColor     = a.getColor(R.styleable.XTitleBar_TitleTextColor, 0);
        _titleSize = a.getDimension(R.styleable.XTitleBar_TitleTextSize, XUtils.sp2px(getContext(), TITLE_TEXT_DEFAULT_SIZE));

        _btnValue       = a.getInteger(R.styleable.XTitleBar_ImageValue, 0);
        // Both states read the same ImageValue attribute, so the second right icon starts in the
        // same state as the left and right icons.
        _secondRightBtnValue = a.getInteger(R.styleable.XTitleBar_ImageValue, 0);

        _leftImageID[0] = a.getResourceId(R.styleable.XTitleBar_LeftBtn_Nor, 0);
        _leftImageID[1] = a.getResourceId(R.styleable.XTitleBar_LeftBtn_Sel, 0);
        _leftText           = a.getString(R.styleable.XTitleBar_LeftText);
        _leftTextColor      = a.getColor(R.styleable.XTitleBar_LeftTextColor, 0);
        _leftTextSize = a.getDimension(R.styleable.XTitleBar_LeftTextSize, XUtils.sp2px(getContext(), LEFT_TEXT_DEFAULT_SIZE));

        _rightImageID[0] = a.getResourceId(R.styleable.XTitleBar_RightBtn_Nor, 0);
        _rightImageID[1] = a.getResourceId(R.styleable.XTitleBar_RightBtn_Sel, 0);
        _secondRightImageID[0] = a.getResourceId(R.styleable.XTitleBar_SecondRightBtn_Nor, 0);
        _secondRightImageID[1] = a.getResourceId(R.styleable.XTitleBar_SecondRightBtn_Sel, 0);
        _rightText          = a.getString(R.styleable.XTitleBar_RightText);
        _rightTextColor     = a.getColor(R.styleable.XTitleBar_RightTextColor, 0);
        _rightTextSize = a.getDimension(R.styleable.XTitleBar_RightTextSize, XUtils.sp2px(getContext(), RIGHT_TEXT_DEFAULT_SIZE));

        // A value of 0 means no custom right view is inflated.
        rightExViewId = a.getResourceId(R.styleable.XTitleBar_TitleRightExtraViewLayout,0);
        isShowBottomLine = a.getBoolean(R.styleable.XTitleBar_IsShowBottomLine, false);
        itemMinHeight = (int) a.getDimension(R.styleable.XTitleBar_ItemMinHeight, 0f);

        //底部提示
        isShowBottomTip = a.getBoolean(R.styleable.XTitleBar_ShowBottomTip, false);
        bottomTipText = a.getString(R.styleable.XTitleBar_BottomTipText);

        // Every attribute must be read before this call, because the TypedArray can't be used
        // after it is recycled.
        a.recycle();
    }

    /**
     * Caches the child views by id. findViewById returns null for an id the layout lacks, which is
     * why several later steps check for null.
     */
    private void initView(){
        mItemLayout = (RelativeLayout)findViewById(R.id.item_title_bar);
        mLeftIv = (ImageView)findViewById(R.id.left_ib);
        mLeftTv = (TextView)findViewById(R.id.left_tv);
        mTitle = (TextView) findViewById(R.id.title);
        mBottomTip = (TextView)findViewById(R.id.bottom_tip);
        mRightIv = (ImageView)findViewById(R.id.right_ib);
        mRightTv = (TextView)findViewById(R.id.right_tv);
        mSecondRightIv = (ImageView)findViewById(R.id.second_right_Iv);
        mBottomLineView = findViewById(R.id.view_bottom_line);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();

        // The title color and size are applied only when TitleText is set. A size given without
        // text has no effect.
        if(_titleText != null && mTitle != null) {
            mTitle.setText(_titleText);
            if(_titleColor != 0) {
                mTitle.setTextColor(_titleColor);
            }
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, _titleSize);
        }

        if(_leftText != null) {
            if(mLeftTv.getVisibility() != View.VISIBLE) {
                mLeftTv.setVisibility(View.VISIBLE);
            }
            mLeftTv.setText(_leftText);
            if(_leftTextColor != 0) {
                mLeftTv.setTextColor(_leftTextColor);
            }
            mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, _leftTextSize);
        }

        if(_leftImageID[0] != 0  && mLeftIv != null) {
            // _btnValue comes from ImageValue, so that attribute must be 0 or 1 to index the
            // two-element array.
            mLeftIv.setBackgroundResource(_leftImageID[_btnValue]);
        }

        if(_rightText != null) {
            mRightTv.setText(_rightText);
            if(_rightTextColor != 0) {
                mRightTv.setTextColor(_rightTextColor);
            }
            mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, _rightTextSize);
            // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing
            // has to be turned back on in the next line.
            mRightTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mRightTv.getPaint().setAntiAlias(true);
        }

        if(_rightImageID[0] != 0 && mRightIv != null) {
            mRightIv.setBackgroundResource(_rightImageID[_btnValue]);
        }

        if(_secondRightImageID[0] != 0 && mSecondRightIv != null){
            mSecondRightIv.setBackgroundResource(_secondRightImageID[_secondRightBtnValue]);
        }

        if(mLeftIv != null) {
            // 左边按钮
            mLeftIv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Flips the shared state, shows the matching image, then notifies the
                    // listener. For example, state 0 becomes 1 and the selected image is shown.
                    _btnValue = (_btnValue == 0) ? 1 : 0;
                    mLeftIv.setBackgroundResource(_leftImageID[_btnValue]);
                    if (mOnLeftClick != null) {
                        mOnLeftClick.onLeftclick();
                    }
                }
            });
        }
        if (mLeftTv != null) {
            // A tap on the left text only notifies the listener. It doesn't flip the icon state.
            mLeftTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnLeftClick != null) {
                        mOnLeftClick.onLeftclick();
                    }
                }
            });
        }


        if(mRightIv != null) {
            mRightIv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // This flips the same shared state as the left icon. After a left click (0 to
                    // 1), a right click sets it back to 0 and shows the right icon's normal image.
                    _btnValue = (_btnValue == 0) ? 1 : 0;

                    mRightIv.setBackgroundResource(_rightImageID[_btnValue]);
                    if (mOnRightClick != null) {
                        mOnRightClick.onRightClick();
                    }
                }
            });
        }
        if(mSecondRightIv != null){
            mSecondRightIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second right icon flips its own state, independent of the left and right
                    // icons.
                    _secondRightBtnValue = (_secondRightBtnValue == 0) ? 1 : 0;
                    mSecondRightIv.setBackgroundResource(_secondRightImageID[_secondRightBtnValue]);
                    if (mOnSecondRightClick != null) {
                        mOnSecondRightClick.onSecondRightClick();
                    }
                }
            });
        }

        if(mRightTv != null) {
            mRightTv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (null != mOnRightClick) {
                        mOnRightClick.onRightClick();
                    }
                }
            });
        }

        // The container is looked up here, not in initView. Child 0 is the root of the inflated
        // layout, and the container is made visible only when a layout was given.
        rightExtraViewLayout = (FrameLayout)findViewById(R.id.right_ex_view_layout);
        if(rightExViewId != 0) {
            LayoutInflater.from(getContext()).inflate(rightExViewId, rightExtraViewLayout, true);
            rightExView = (T) rightExtraViewLayout.getChildAt(0);
            rightExtraViewLayout.setVisibility(VISIBLE);
        }

        if(mBottomLineView != null)
            mBottomLineView.setVisibility(isShowBottomLine ? VISIBLE : GONE);

        if(mItemLayout != null)
            mItemLayout.setMinimumHeight(itemMinHeight);

        // The tip text is set even while the tip is hidden. A null attribute clears it.
        mBottomTip.setVisibility(isShowBottomTip ? VISIBLE : GONE);
        mBottomTip.setText(bottomTipText);

    }

    /**
     * 设置左边按钮背景
     * @param imageNor      标题返回按钮默认背景图
     * @param imageSel      标题返回按钮选中背景图
     */
    public void setLeftBtnResource(int imageNor, int imageSel) {
        // Stores both ids, then redraws with the current shared state, so the new image matches
        // whichever state was last set.
        _leftImageID[0] = imageNor;
        _leftImageID[1] = imageSel;
        if(mLeftIv != null) {
            mLeftIv.setBackgroundResource(_leftImageID[_btnValue]);
        }
    }

    /**
     * 设置左边按钮可见
     * @param isShow
     */
    public void setLeftVisible(int isShow) {
        // Despite its name, the parameter takes a View visibility constant such as VISIBLE,
        // INVISIBLE or GONE.
        mLeftIv.setVisibility(isShow);
    }

    public void setSecondRightIvVisible(int visibility){
        mSecondRightIv.setVisibility(visibility);
    }

    /**
     * The value must be 0 or 1. It also becomes the starting point for the next click's toggle.
     */
    public void setSecondRightValue(int value){
        _secondRightBtnValue = value;
        mSecondRightIv.setBackgroundResource(_secondRightImageID[value]);
    }

    public int getSecondRightValue(){
        return _secondRightBtnValue;
    }

    public void setTitleText(String title) {
        mTitle.setText(title);
    }

    public String getTitleText(){
        return mTitle.getText().toString();
    }

    public void setLeftTitleText(String text) {
        mLeftTv.setText(text);
    }

    public void setRightTitleText(String text) {
        mRightTv.setText(text);
    }

    public String getRightTitleText() {
        // Surrounding whitespace is trimmed from the returned text.
        return mRightTv.getText().toString().trim();
    }

    /**
     * 设置左边按钮的状态
     *
     * @param value  置0为普通状态，1为按下状态
     */
    public void setLeftBtnValue(int value) {
        // Setting the shared state also changes where the right icon's next toggle starts, but the
        // right icon's image isn't redrawn here.
        _btnValue = value;
        mLeftIv.setBackgroundResource(_leftImageID[value]);
    }

    public ImageView getLeftBtn() {
        return mLeftIv;
    }

    /**
     * 设置右边按钮的状态
     *
     * @param value  置0为普通状态，1为按下状态
     */
    public void setRightBtnValue(int value) {
        _btnValue = value;
        mRightIv.setBackgroundResource(_rightImageID[value]);
    }

    public ImageView getRightBtn() {
        return mRightIv;
    }

    public ImageView getSecondRightBtn(){
        return mSecondRightIv;
    }

    /**
     * 设置左边按钮点击事件
     *
     * @param onLeftClick
     */
    public void setLeftClick(OnLeftClickListener onLeftClick) {
        this.mOnLeftClick = onLeftClick;
    }

    /**
     * This writes the same field as setLeftClick, so the last call sets the listener for both the
     * left icon and the left text.
     */
    public void setLeftTvClick(OnLeftClickListener onLeftClick) {
        this.mOnLeftClick = onLeftClick;
    }

    public void setRightIvClick(OnRightClickListener onRightClick) {
        this.mOnRightClick = onRightClick;
    }

    /**
     * This writes the same field as setRightIvClick, so the last call wins for both the right icon
     * and the right text.
     */
    public void setRightTvClick(OnRightClickListener onRightClick) {
        this.mOnRightClick = onRightClick;
    }

    /**
     * Despite its name, this sets the listener for the second right icon.
     */
    public void setSecondRightTvClick(OnSecondRightClickListener onRightClick){
        this.mOnSecondRightClick = onRightClick;
    }

    /**
     * A null name is ignored. The enum has no constants for the second right icon, the bottom line
     * or the bottom tip, so those can't be changed here.
     */
    public void setViewVisibility(ViewName name, int visibility) {
        if(name == null) {
            return;
        }
        switch (name) {
            case mLeftIv:
                mLeftIv.setVisibility(visibility); break;
            case mLeftTv:
                mLeftTv.setVisibility(visibility); break;
            case mTitle:
                mTitle.setVisibility(visibility); break;
            case mRightIv:
                mRightIv.setVisibility(visibility); break;
            case mRightTv:
                mRightTv.setVisibility(visibility);
            default:
                break;
        }
    }

    public void setShowBottomLine(boolean showBottomLine) {
        isShowBottomLine = showBottomLine;
        if(mBottomLineView != null)
            mBottomLineView.setVisibility(isShowBottomLine ? VISIBLE : GONE);
    }

    public boolean isShowBottomLine() {
        return isShowBottomLine;
    }

    public void setBottomTip(String tip) {
        bottomTipText = tip;
        // When isStringNULL accepts the tip, the view is only hidden. Its text stays as before,
        // while the field keeps the new value.
        if(StringUtils.isStringNULL(tip)) {
            mBottomTip.setVisibility(GONE);
        } else {
            mBottomTip.setVisibility(VISIBLE);
            if(mBottomTip != null)
                mBottomTip.setText(bottomTipText);
        }
    }

    /**
     * Each callback runs after the matching icon has updated its image, so a listener can read the
     * new state through the getters.
     */
    public interface OnRightClickListener {
        void onRightClick();
    }
    
    public interface OnSecondRightClickListener{
        void onSecondRightClick();
    }

    public interface OnLeftClickListener {
        void onLeftclick();
    }

    /**
     * Each constant is named after the child field it selects, and the only use shown is
     * setViewVisibility.
     */
    public enum ViewName {
        mLeftIv,
        mLeftTv,
        mTitle,
        mRightIv,
        mRightTv,
    }
}
