/*
 * A list row that inflates list_select_item into itself and shows a title, a tip, a right caption,
 * left and right icons, top and bottom lines and an optional extra panel holding a seekbar, roller
 * or spinner. The constructor only reads XML attributes into fields. onFinishInflate applies those
 * fields to the child views and wires the listeners, and later setters change the views directly.
 * _rightValue (0 or 1) picks which image each icon shows and mirrors whether the extra panel is
 * open. Opening the panel hides the other views in every ancestor up to a stop view and records
 * them in isViewVisibleMap so that closing it can restore them.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lib.FunSDK;
import com.manager.MoreClickManager;
import com.xm.ui.widget.listselectitem.extra.adapter.ExtraSpinnerAdapter;
import com.xm.ui.widget.listselectitem.extra.view.ExtraSpinner;
import com.xm.ui.widget.rollerradiogroup.RollerRadioGroup;

import demo.xm.com.libxmfunsdk.R;

import java.util.HashMap;

/**
 * 每个条目
 */
public class ListSelectItem<T extends View, M> extends LinearLayout implements
		View.OnClickListener {
	private XCRoundRectImageView _imageLeft = null;
	private ImageView _imageRight = null;
	/**
	 * Holds one of the EXTRA_MODE_* values from the ExtraMode attribute. Any value other than NONE
	 * makes onFinishInflate inflate the extra stub, and every toggle method returns early on NONE
	 * because extraFrame is never looked up then.
	 */
	private int extraMode = EXTRA_MODE_NONE;
	private static final int EXTRA_MODE_NONE = 0;
	private static final int EXTRA_MODE_SEEKBAR = 1;
	private static final int EXTRA_MODE_ROLLER = 2;
	private static final int EXTRA_MODE_SPINNER = 3;

	private SeekBar extraSeekbar;
	private RollerRadioGroup extraRoller;
	private ViewStub extraViewStub;
	private ExtraSpinner<M> extraSpinner;
	private OnRightImageClickListener mOnRightImageClickListener;
	private OnLeftImageClickListener mOnLeftImageClickListener;
	/**
	 * Called after a right-icon click has flipped _rightValue and opened or closed the extra
	 * panel, and only while mEnableFlag is true.
	 */
	public interface OnRightImageClickListener {
		public void onClick(ListSelectItem v, View rightImage);
	}
	
	public interface OnLeftImageClickListener {
		public void onClick(ListSelectItem v, View rightImage);
	}
	
	public ListSelectItem(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Child views are not touched here, because they are configured in onFinishInflate from the
	 * fields read below.
	 */
	public ListSelectItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater.from(context).inflate(R.layout.list_select_item, this, true);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListSelectItem);
		// Each icon has two images, index 0 and 1, and _rightValue (IconValue) chooses between
		// them, so it must be 0 or 1 or setImageResource indexing throws. A missing attribute
		// gives resource id 0.
		_imgLeftId[0] = a.getResourceId(R.styleable.ListSelectItem_ImageLeft1, 0);
		_imgLeftId[1] = a.getResourceId(R.styleable.ListSelectItem_ImageLeft2, 0);
		_imgRightId[0] = a.getResourceId(R.styleable.ListSelectItem_ImageRight1, 0);
		_imgRightId[1] = a.getResourceId(R.styleable.ListSelectItem_ImageRight2, 0);
		_rightValue = a.getInt(R.styleable.ListSelectItem_IconValue, 0);
		_text = a.getString(R.styleable.ListSelectItem_Title);
		_textColor = a.getColor(R.styleable.ListSelectItem_ItemTitleColor, 0);
		// getDimension returns pixels, which is why every setTextSize later uses COMPLEX_UNIT_PX.
		_textSize = a.getDimension(R.styleable.ListSelectItem_ItemTitleSize, getResources().getDimension(R.dimen.normal_text_size));
		isTitleTextSingleLine =a.getBoolean(R.styleable.ListSelectItem_ItemTitleSingleLine,false);
		_tipColor = a.getColor(R.styleable.ListSelectItem_ItemTipColor, getResources().getColor(R.color.hint_color));
		_tip = a.getString(R.styleable.ListSelectItem_Tip);
		tipPaddingTop = a.getDimension(R.styleable.ListSelectItem_TipPaddingTop, 0);
		_tipSize = a.getDimension(R.styleable.ListSelectItem_ItemTipSize, getResources().getDimension(R.dimen.bottom_tip_text_size));
		_right = a.getString(R.styleable.ListSelectItem_Cap);
		_rightColor = a.getColor(R.styleable.ListSelectItem_CapColor, 0);
		_rightSize = a.getDimension(R.styleable.ListSelectItem_CapSize, getResources().getDimension(R.dimen.item_right_cap_size));
		
		_lineColor = a.getColor(R.styleable.ListSelectItem_LineColor, 0);
		_lineMargin = a.getDimension(R.styleable.ListSelectItem_LineMargin, 0);
		extraMode = a.getInt(R.styleable.ListSelectItem_ExtraMode, EXTRA_MODE_NONE);
		
		// Defaults are converted from dp by dp2px, e.g. 8 dp at density 2.0 becomes 16 px.
		leftMargin = a.getDimension(R.styleable.ListSelectItem_leftMargin, dp2px(8));
		
		rightExViewId = a.getResourceId(R.styleable.ListSelectItem_RightExtraViewLayout, 0);
		tipExViewId = a.getResourceId(R.styleable.ListSelectItem_TipExtraViewLayout, 0);
		
		rightClickable = a.getBoolean(R.styleable.ListSelectItem_RightClickable, true);
		
		isShowTopLine = a.getBoolean(R.styleable.ListSelectItem_ShowTopLine, true);
		isShowBottomLine = a.getBoolean(R.styleable.ListSelectItem_ShowBottomLine, false);
		
		// These are read from android:paddingStart/End with a 15 dp default, and onFinishInflate
		// applies them to the content layout and the extra stub.
		contentPaddingStart = a.getDimension(R.styleable.ListSelectItem_android_paddingStart, dp2px(15));
		contentPaddingEnd = a.getDimension(R.styleable.ListSelectItem_android_paddingEnd, dp2px(15));
		contentPaddingTop = a.getDimension(R.styleable.ListSelectItem_contentPaddingTop, dp2px(0));
		contentPaddingBottom = a.getDimension(R.styleable.ListSelectItem_contentPaddingBottom, dp2px(0));
		
		leftImageWidth = a.getDimension(R.styleable.ListSelectItem_ImageLeftWidth, 0);
		leftImageHeight = a.getDimension(R.styleable.ListSelectItem_ImageLeftHeight, 0);
		
		isSingleClick = a.getBoolean(R.styleable.ListSelectItem_singleClick, false);

		titleTextStyle = a.getInt(R.styleable.ListSelectItem_android_textStyle, Typeface.NORMAL);

		// The TypedArray must be recycled once all attributes are read. No field may read `a`
		// after this line.
		a.recycle();
	}


	public ListSelectItem(Context context) {
		this(context, null);
	}
	
	/**
	 * Decides whether onFinishInflate attaches the toggle listener to the right icon. It also sets
	 * the icon's clickable flag.
	 */
	private boolean rightClickable;

	private int _imgLeftId[] = new int[2];
	private int _imgRightId[] = new int[2];
	private int _rightValue;
	
	private String _text;
	private int _textColor;
	private float _textSize;
	private String _right;
	private int _rightColor;
	private float _rightSize;
	private boolean isTitleTextSingleLine;
	private String _tip;
	private int _tipColor;
	private float _tipSize;
	private float tipPaddingTop;
	
	private int _lineColor;
	private float _lineMargin;
	private LinearLayout leftContent;
	private FrameLayout extraFrame;

	/**
	 * Keyed by child hashCode. For ordinary views it records those that were visible before the
	 * panel opened. For an XTitleBar it records the previous bottom-line flag. It is created
	 * lazily in toggleExtraView.
	 */
	private HashMap<Integer, Boolean> isViewVisibleMap;
	private View mLine1;
	private View mLine2;
	private float leftMargin;
	
	private FrameLayout rightExtraViewLayout, tipExtraViewLayout;
	
	private int rightExViewId, tipExViewId;
	
	private T rightExView;
	private ViewGroup tipExView;
	
	private LinearLayout contentLayout;
	
	private boolean isShowTopLine;
	private boolean isShowBottomLine;
	
	private boolean isSingleClick;
	
	private int titleTextStyle;
	
	private float contentPaddingStart, contentPaddingEnd,contentPaddingTop, contentPaddingBottom;
	
	private float leftImageWidth,leftImageHeight;	//左边图片宽高

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Only the control matching extraMode is made visible, but all three are looked up. This
		// lets the getters below refuse the wrong mode instead of returning null.
		if(extraMode!=EXTRA_MODE_NONE){
			extraViewStub = (ViewStub) findViewById(R.id.extra_view_stub);
			extraViewStub.setPadding((int)contentPaddingStart, 0, (int)contentPaddingEnd, 0);
			extraViewStub.inflate();
			
			extraFrame = (FrameLayout) findViewById(R.id.extra_content);
			extraSeekbar= (SeekBar) findViewById(R.id.extra_seekbar);
			extraRoller = (RollerRadioGroup) findViewById(R.id.extra_roller);
			extraSpinner = (ExtraSpinner<M>) findViewById(R.id.extra_spinner);
			extraSeekbar.setVisibility(extraMode == EXTRA_MODE_SEEKBAR? VISIBLE:GONE);
			extraRoller.setVisibility(extraMode == EXTRA_MODE_ROLLER? VISIBLE:GONE);
			extraSpinner.setVisibility(extraMode == EXTRA_MODE_SPINNER? VISIBLE:GONE);
			setupExtraView();
		}
		
		contentLayout = (LinearLayout) findViewById(R.id.ll_content);
		contentLayout.setPadding((int)contentPaddingStart, (int)contentPaddingTop, (int)contentPaddingEnd
				, (int)contentPaddingBottom);
		
		leftContent = (LinearLayout) findViewById(R.id.left_content);
		// The margin is written into the existing params before the first layout pass, so no
		// requestLayout is needed.
		MarginLayoutParams lp = (MarginLayoutParams) leftContent.getLayoutParams();
		
		
		lp.leftMargin = (int)leftMargin;
		
		_imageLeft = (XCRoundRectImageView) findViewById(R.id.icon);
		if (_imageLeft != null) {
			// With _rightValue 1 this shows ImageLeft2. A missing attribute id of 0 leaves the
			// icon empty.
			_imageLeft.setImageResource(_imgLeftId[_rightValue]);
		}
		_imageRight = (ImageView) findViewById(R.id.icon2);
		if (_imageRight != null) {
			// The right icon is hidden only when both state images are missing. One image is
			// enough to show it.
			if (_imgRightId[0] ==0  && _imgRightId[1] == 0 ){
				_imageRight.setVisibility(View.GONE);
			}else {
				_imageRight.setVisibility(View.VISIBLE);
				_imageRight.setImageResource(_imgRightId[_rightValue]);
				_imageRight.setClickable(rightClickable);
			}
		}
		
		rightExtraViewLayout = (FrameLayout) findViewById(R.id.right_ex_view_layout);
		// A custom right view replaces the icon. The first child of the inflated layout becomes
		// rightExView with an unchecked cast to T, and the icon is hidden.
		if(rightExViewId!=0){
			LayoutInflater.from(getContext()).inflate(rightExViewId, rightExtraViewLayout, true);
			rightExView = (T) rightExtraViewLayout.getChildAt(0);
			rightExtraViewLayout.setVisibility(VISIBLE);
			_imageRight.setVisibility(GONE);
		}
		
		tipExtraViewLayout = (FrameLayout) findViewById(R.id.tip_ex_view_layout);
		if(tipExViewId!=0){
			LayoutInflater.from(getContext()).inflate(tipExViewId, tipExtraViewLayout, true);
			tipExView = (ViewGroup) tipExtraViewLayout.getChildAt(0);
			tipExtraViewLayout.setVisibility(VISIBLE);
		}
		
		TextView title = (TextView)findViewById(R.id.tv);
		if (_text != null) {
			if (title != null) {
				title.setText(_text);
				title.setTextColor(_textColor);
				title.setTextSize(TypedValue.COMPLEX_UNIT_PX, _textSize);
				title.setSingleLine(isTitleTextSingleLine);
				title.setTypeface(Typeface.defaultFromStyle(titleTextStyle));
			}
			
		}
		TextView tip = (TextView)findViewById(R.id.tv_tip);
		if (tip != null) {
			// The text shown is what FunSDK.TS returns for the Tip attribute. An empty result
			// hides the tip view entirely.
			String strTip = FunSDK.TS(_tip);
			if(TextUtils.isEmpty(strTip)){
				tip.setVisibility(GONE);
			}else{
				tip.setVisibility(VISIBLE);
				tip.setText(strTip);
				tip.setTextColor(_tipColor);
				tip.setTextSize(TypedValue.COMPLEX_UNIT_PX, _tipSize);
				if(tipPaddingTop!=0){
					tip.setPadding(0, (int)tipPaddingTop, 0, 0);
				}
			}
		}
		TextView right = (TextView)findViewById(R.id.tv_right);
		// Without a Cap attribute the caption is hidden. setRightText later changes only the text,
		// not the visibility.
		if (_right != null&&right!=null) {
			right.setText(_right);
			right.setTextColor(_rightColor);
			right.setTextSize(TypedValue.COMPLEX_UNIT_PX, _rightSize);
		}else{
			right.setVisibility(GONE);
		}

		this.mLine1 = findViewById(R.id.line1);
		// The line colour is applied only when that line is enabled and a non-zero colour was
		// given. Line visibility itself is not changed here.
		if(isShowTopLine && _lineColor!=0 && mLine1!=null){
			mLine1.setBackgroundColor(_lineColor);
		}
		this.mLine2 = findViewById(R.id.line2);
		if(isShowBottomLine && _lineColor!=0 && mLine2!=null){
			mLine2.setBackgroundColor(_lineColor);
		}
		// The margins are written into the lines' existing layout params, and both sides get the
		// same LineMargin value.
		if(_lineMargin!=0){
			if (this.mLine1 != null) {
				((MarginLayoutParams) mLine1.getLayoutParams()).leftMargin = (int) _lineMargin;
				((MarginLayoutParams) mLine1.getLayoutParams()).rightMargin = (int) _lineMargin;

			}
			if (this.mLine2 != null) {
				((MarginLayoutParams) mLine2.getLayoutParams()).leftMargin = (int) _lineMargin;
				((MarginLayoutParams) mLine2.getLayoutParams()).rightMargin = (int) _lineMargin;

			}
		}
		
		// Each click flips the state. For example, 0 becomes 1, which shows ImageRight2 and calls
		// toggleExtraView(false) to open the panel. 1 becomes 0 and closes it. setEnable(false)
		// blocks the flip.
		if(rightClickable){
			_imageRight.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (mEnableFlag) {
						_rightValue = _rightValue == 0 ? 1 : 0;
						_imageRight.setImageResource(_imgRightId[_rightValue]);
						toggleExtraView(_rightValue==0);
						if(mOnRightImageClickListener!=null) {
							mOnRightImageClickListener.onClick(ListSelectItem.this, v);
						}
					}
				}
			});
		}

		// Width and height are overridden only when ImageLeftWidth or ImageLeftHeight was
		// non-zero. Otherwise the layout's own size is kept.
		if(leftImageWidth!=0){
			ViewGroup.LayoutParams layoutParams = _imageLeft.getLayoutParams();
			if(layoutParams!=null){
				layoutParams.width = (int) leftImageWidth;
			}
		}

		if(leftImageHeight!=0){
			ViewGroup.LayoutParams layoutParams = _imageLeft.getLayoutParams();
			if(layoutParams!=null){
				layoutParams.height = (int)leftImageHeight;
			}
		}
		// A radius set through setLeftImgRadius before inflation finished is applied here.
		if(leftImgRadius>0){
			_imageLeft.setImageRadius(leftImgRadius);
		}
	}

	private ExtraSpinnerAdapter.OnExtraSpinnerItemListener mOnExSpinnerItemLs;
	/**
	 * Each mode mirrors its control's value into the right caption: seekbar progress as a decimal
	 * string, the roller's data entry at the selected position, or the spinner item text.
	 */
	private void setupExtraView(){
		if(extraMode == EXTRA_MODE_SEEKBAR){
			extraSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress,
											  boolean fromUser) {
					TextView right = (TextView)findViewById(R.id.tv_right);
					if (right != null) {
						right.setText(progress+"");
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {}
			});
		}else if(extraMode == EXTRA_MODE_ROLLER){
			extraRoller.setOnRollerListener(new RollerRadioGroup.OnRollerListener() {
				@Override
				public void onItemSelected(RollerRadioGroup radioGroup, int position,
										   int id) {
					// The roller data must hold Strings, because the entry is cast to String
					// before it is shown.
					String indexString = (String) radioGroup.getData().get(position);
					TextView right = (TextView)findViewById(R.id.tv_right);
					if (right != null) {
						right.setText(indexString+"");
					}
				}
			});
		}else if(extraMode == EXTRA_MODE_SPINNER){
			extraSpinner.setOnExtraSpinnerItemListener(new ExtraSpinnerAdapter.OnExtraSpinnerItemListener() {
				@Override
				public void onItemClick(int position, String text, Object object) {
					TextView right = (TextView)findViewById(R.id.tv_right);
					if (right != null) {
						right.setText(text);
					}
					// A spinner pick closes the panel before the outside listener is told.
					toggleExtraView(true);
					if(mOnExSpinnerItemLs!=null){
						mOnExSpinnerItemLs.onItemClick(position, text, object);
					}
				}
			});
		}
	}
	
	/**
	 * 切换延展view的显示状态
	 */
	public void toggleExtraView(){
		// The current visibility is passed as `hide`, so a visible panel is hidden and a gone one
		// is shown.
		if(extraMode==EXTRA_MODE_NONE) return;
		toggleExtraView(extraFrame.getVisibility() == VISIBLE);
	}

	/**
	 * 切换延展view的显示状态
	 */
	public void toggleExtraView(View hideShowView){
		if(extraMode==EXTRA_MODE_NONE) return;
		toggleExtraView(extraFrame.getVisibility() == VISIBLE, hideShowView);
	}
	
	/**
	 * 切换延展view是否显示
	 * @param hide
	 */
	public void toggleExtraView(boolean hide){
		// The root view is the stop view here, so the sibling hiding climbs through every
		// ancestor.
		toggleExtraView(hide, getRootView());
	}
	/**
	 * 切换延展view是否显示
	 * @param hide
	 * @param hidehideShowView 向上处理父布局时停止的布局
	 */
	public void toggleExtraView(boolean hide, View hidehideShowView){
		if(extraMode==EXTRA_MODE_NONE) return;
		// _rightValue is set to 0 when the panel is hidden and 1 when it is shown, which keeps the
		// right icon's image in step with the panel.
		extraFrame.setVisibility(hide?GONE:VISIBLE);
		_rightValue = hide?0:1;
		_imageRight.setImageResource(_imgRightId[_rightValue]);
		// While the panel is open the bottom line is forced visible. Closing it restores the
		// configured isShowBottomLine through setShowBottomLine.
		if(!hide){
			if(_lineColor!=0 && mLine2!=null){
				mLine2.setBackgroundColor(_lineColor);
			}
			mLine2.setVisibility(VISIBLE);
		}else{
			setShowBottomLine(isShowBottomLine);
		}

		if(isViewVisibleMap==null){
			isViewVisibleMap = new HashMap<Integer, Boolean>();
		}
		
		dealWithHideShowExtraView(hide,hidehideShowView,this);
	}
	
	public boolean isExtraViewShow(){
		if(extraFrame==null) return false;
		return extraFrame.getVisibility() == VISIBLE;
	}

	/**
	 * At each level this processes the parent's children other than this row and the current
	 * container, then recurses with the parent as the new container. It stops when the parent is
	 * null or is the stop view. For example, a row in layout A inside B first hides A's other
	 * children, then B's children except A.
	 */
	private void dealWithHideShowExtraView(boolean hide, View hidehideShowView, ViewGroup container){
		if(container==null) return;
		ViewGroup parentGroup = (ViewGroup) container.getParent();
		if(parentGroup==null || parentGroup==hidehideShowView) return;
		for(int i=0,len=parentGroup.getChildCount();i<len;i++){
			  View childAt = parentGroup.getChildAt(i);
			  if(childAt!=null && childAt!=this && childAt!=container){
				  // XTitleBar is matched by simple class name. A matching title bar stays visible
				  // and only its bottom line is hidden or restored, and only when isShowTopLine is
				  // true.
				  if(XTitleBar.class.getSimpleName().equals(childAt.getClass().getSimpleName())){
					  if(isShowTopLine){
						  if(hide) {
							  isViewVisibleMap.put(childAt.hashCode(), ((XTitleBar)childAt).isShowBottomLine());
							  ((XTitleBar)childAt).setShowBottomLine(false);
						  }
						  else{
							  if(isViewVisibleMap.containsKey(childAt.hashCode())){
								  Boolean viewVisible = isViewVisibleMap.get(childAt.hashCode());
								  if(viewVisible!=null) ((XTitleBar)childAt).setShowBottomLine(viewVisible);
							  }
						  }
					  }
				  }else{
					  // Hiding records only children that were visible. Showing restores only
					  // recorded children, plays the show animation and drops their entries, so
					  // views already hidden before the panel opened stay hidden.
					  if(hide){
						  if(childAt.getVisibility()== VISIBLE){
							  isViewVisibleMap.put(childAt.hashCode(), true);
						  }
						  childAt.setVisibility(GONE);
					  } else{
						  if(isViewVisibleMap.containsKey(childAt.hashCode())){
							  childAt.setVisibility(VISIBLE);
							  childAt.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.show));
							  isViewVisibleMap.remove(childAt.hashCode());
						  }
					  }
				  }
			}
		}
		dealWithHideShowExtraView(hide,hidehideShowView,parentGroup);
	}
	
	/**
	 * 获取当前的值
	 * 
	 * @return
	 */
	public int getRightValue() {
		// Returns the shared 0/1 state that selects both icons' images and tracks the panel.
		return _rightValue;
	}

	/**
	 * 左边图片
	 * @param value
	 */
	public void setLeftImage(int value) {
		// This also overwrites _rightValue, which the right-icon toggle reads next. The value must
		// be 0 or 1.
		_rightValue = value;
		_imageLeft.setImageResource(_imgLeftId[value]);
	}

	public ImageView getImageLeft() {
		return _imageLeft;
	}
	
	/**
	 * 右边图片
	 * @param value
	 */
	public void setRightImage(int value) {
		// This shares _rightValue with the left icon and the toggle, so it changes their state
		// too. The value must be 0 or 1.
		_rightValue = value;
		_imageRight.setImageResource(_imgRightId[value]);

	}
	
	/**
	 * 设置右侧图片是否显示
	 * @param visibility
	 */
	public void setRightImageVisibility(int visibility) {
		_imageRight.setVisibility(visibility);
	}
	
	/**
	 * 设置右图标的是否可点击
	 * @param isClick true: 可点击
	 */
	public void setRightClickEnable(boolean isClick) {
		// This uses the view's enabled flag, which is separate from mEnableFlag checked by the
		// toggle listener. A disabled ImageView does not deliver clicks.
		_imageRight.setEnabled(isClick);
	}

	public void setOnLeftClick(ListSelectItem.OnLeftImageClickListener ls) {
		this.mOnLeftImageClickListener = ls;
	}
	
	public void setOnRightClick(ListSelectItem.OnRightImageClickListener ls) {
		this.mOnRightImageClickListener = ls;
	}
	
	@Override
	public void onClick(View v) {
		// With singleClick set, MoreClickManager judges repeats by the clicked view's hashCode. A
		// click it reports as repeated is dropped, and any other click goes to the listener given
		// to setOnClickListener.
		if(isSingleClick && MoreClickManager.getInstance().isMoreClick(v.hashCode())){

		}else if(mItemClickListener!=null){
			mItemClickListener.onClick(v);
		}
		
	}
	
	public String getRightText(){
		TextView right = (TextView)findViewById(R.id.tv_right);
		if(right!=null){
			return right.getText().toString();
		}
		return null;
	}
	
	public View getRightView(){
		return (TextView)findViewById(R.id.tv_right);
	}
	
	/**
	 * A null argument is ignored. Exceptions are only printed.
	 */
	public void setRightText(CharSequence charSequence) {
		try {
			TextView right = (TextView)findViewById(R.id.tv_right);
			if (charSequence != null&&right!=null) {
				right.setText(charSequence);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean mEnableFlag = true;
	/**
	 * This gates only the right-icon toggle. setEnabled is separate.
	 */
	public void setEnable(Boolean flag) {
		this.mEnableFlag= flag;
	}
	
	public void setTitle(String title) {
		if(title != null) {
			((TextView)findViewById(R.id.tv)).setText(title);
		}
	}

	public void setTitleColor(int color) {
			((TextView)findViewById(R.id.tv)).setTextColor(color);
	}
	
	/**
	 * Unlike onFinishInflate, the string is shown as given without FunSDK.TS. The stored tip
	 * colour and size are applied first. Null or empty text hides the tip.
	 */
	public void setTip(String tipString) {
		TextView textView = (TextView)findViewById(R.id.tv_tip);
		if(tipString != null) {
			textView.setTextColor(_tipColor);
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, _tipSize);
			textView.setText(tipString);
			if(!TextUtils.isEmpty(tipString))
				textView.setVisibility(View.VISIBLE);
			else{
				textView.setVisibility(View.GONE);
			}
		} else {
			textView.setVisibility(View.GONE);
		}
	}
	
	public String getTip() {
		TextView tip = (TextView)findViewById(R.id.tv_tip);
		return tip.getText().toString();
	}
	
	/**
	 * The colour is stored so that setEnabled(true) restores it.
	 */
	public void setTipColor(int color) {
		_tipColor = color;
		TextView tip = (TextView)findViewById(R.id.tv_tip);
		if ( tip != null ) {
			tip.setTextColor(color);
		}
	}


	public void setRightImage(Bitmap bitmap) {
		_imageRight.setImageBitmap(bitmap);

	}
	public void setRightTextColor(int color) {
		TextView right = (TextView) findViewById(R.id.tv_right);
		right.setTextColor(color);
	}
	/**
	 * Each getter throws unless extraMode matches, because the other controls are hidden in that
	 * mode.
	 */
	public SeekBar getExtraSeekbar() {
		if(extraMode!=EXTRA_MODE_SEEKBAR){
			throw new RuntimeException("extraMode = " + extraMode + " ，不应该获取ExtraSeekbar");
		}
		return extraSeekbar;
	}
	public RollerRadioGroup getExtraRoller() {
		if(extraMode!=EXTRA_MODE_ROLLER){
			throw new RuntimeException("extraMode = " + extraMode + "，不应该获取ExtraRoller");
		}
		return extraRoller;
	}
	public ExtraSpinner<M> getExtraSpinner() {
		if(extraMode!=EXTRA_MODE_SPINNER){
			throw new RuntimeException("extraMode = " + extraMode + "，不应该获取ExtraSpinner");
		}
		return extraSpinner;
	}
	
	/**
	 * Returns null when no extra panel was inflated. In seekbar or roller mode the hidden spinner
	 * still exists and its selected value is returned.
	 */
	public M getExtraRightValue(){
		return extraSpinner!=null? extraSpinner.getSelectedValue():null;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		// The icon fields are looked up again. Disabled text is coloured with line_color, and
		// enabling restores the stored title, tip and caption colours.
		_imageRight = (ImageView) findViewById(R.id.icon2);
		_imageRight.setEnabled(enabled);
		_imageLeft = (XCRoundRectImageView) findViewById(R.id.icon);
		_imageLeft.setEnabled(enabled);
		TextView title = (TextView)findViewById(R.id.tv);
		title.setEnabled(enabled);
		if(title != null){
			title.setTextColor(enabled?_textColor:getResources().getColor(R.color.line_color));
		}
		TextView tip = (TextView)findViewById(R.id.tv_tip);
		tip.setEnabled(enabled);
		if(tip != null){
			tip.setTextColor(enabled?_tipColor:getResources().getColor(R.color.line_color));
		}
		TextView rightTv = (TextView)findViewById(R.id.tv_right);
		rightTv.setEnabled(enabled);
		if(rightTv != null){
			rightTv.setTextColor(enabled?_rightColor:getResources().getColor(R.color.line_color));
		}
		if(rightExView !=null){
			rightExView.setEnabled(enabled);
		}
		super.setEnabled(enabled);
	}
	
	public T getRightExtraView(){
		return rightExView;
	}
	
	public ViewGroup getTipExView() {
		return tipExView;
	}

	/**
	 * The result is truncated to int, e.g. 15 dp at density 1.5 gives 22 px.
	 */
	private int dp2px(int dp){
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dp,
				getResources().getDisplayMetrics());
	}

	public void setRightViewPaddings(int left,int top ,int right,int bottom){
		if( _imageRight!= null ){
			_imageRight.setPadding(left,top,right,bottom);
		}
	}

	private float leftImgRadius;
	/**
	 * 设置左边图片圆角度数
	 * @param leftImgRadius
     */
	public void setLeftImgRadius(float leftImgRadius){

		this.leftImgRadius = leftImgRadius;
		if(_imageLeft!=null)
		_imageLeft.setImageRadius(leftImgRadius);
	}

	private OnClickListener mItemClickListener;
	@Override
	public void setOnClickListener(OnClickListener ls) {
		try {
			if(getBackground() == null){
				TypedValue typedValue = new TypedValue();
				getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
				TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(typedValue.resourceId, new int[] {android.R.attr.selectableItemBackground});
				Drawable drawable = typedArray.getDrawable(0);
				setBackground(drawable);
				typedArray.recycle();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.mItemClickListener = ls;
		super.setOnClickListener(this);
	}

	/**
	 * The flag is stored so that toggleExtraView can restore it when the panel closes.
	 */
	public void setShowBottomLine(boolean isShowBottomLine) {
		this.isShowBottomLine = isShowBottomLine;
		if(_lineColor!=0 && mLine2!=null){
			mLine2.setBackgroundColor(_lineColor);
		}
		mLine2.setVisibility(isShowBottomLine?VISIBLE:GONE);
	}

	/**
	 * Called after a spinner pick has updated the right caption and closed the panel.
	 */
	public void setOnExtraSpinnerItemListener(ExtraSpinnerAdapter.OnExtraSpinnerItemListener ls){
		mOnExSpinnerItemLs = ls;
	}
}
