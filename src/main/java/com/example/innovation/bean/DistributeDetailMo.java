/*
 * Represents one line of a delivery note and passes it between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order. CREATOR rebuilds an instance through the
 * Parcel constructor, which reads the fields back in that same order. The no-arg constructor
 * builds items directly, with both UI flags starting false.
 */
package com.example.innovation.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

/**
 * 配送单详情
 */
public class DistributeDetailMo implements Parcelable {
    public String foodName;//明细-名称
    public String specification;//明细-规格
    public String num;//明细-数量
    public String unit;//明细-单位
    public String price;//明细-单价
    public String money;//明细-金额
    public String provider;//明细-供货方
    public String fileNumber;//明细-档案编号
    /**
     * Observable so that data-bound views refresh when set() is called; it is initialised here so
     * instances from the no-arg constructor never hold null flags.
     */
    public ObservableBoolean isEdit = new ObservableBoolean(false);//列表滑动用
    public ObservableBoolean showEdit = new ObservableBoolean(false);//列表是否进入编辑状态
    public long foodId;

    /**
     * The read order must exactly mirror writeToParcel: eight strings, then isEdit, then showEdit,
     * then foodId.
     * Reordering either side shifts every later field.
     */
    protected DistributeDetailMo(Parcel in) {
        foodName = in.readString();
        specification = in.readString();
        num = in.readString();
        unit = in.readString();
        price = in.readString();
        money = in.readString();
        provider = in.readString();
        fileNumber = in.readString();
        // Passing ObservableBoolean's class loader lets readParcelable resolve the class name that
        // writeParcelable stored ahead of the value.
        isEdit = in.readParcelable(ObservableBoolean.class.getClassLoader());
        showEdit = in.readParcelable(ObservableBoolean.class.getClassLoader());
        foodId = in.readLong();
    }

    public DistributeDetailMo() {
    }

    /**
     * The Android Parcelable contract requires this static field, and uses it to recreate single
     * instances and arrays.
     */
    public static final Creator<DistributeDetailMo> CREATOR = new Creator<DistributeDetailMo>() {
        @Override
        public DistributeDetailMo createFromParcel(Parcel in) {
            return new DistributeDetailMo(in);
        }

        @Override
        public DistributeDetailMo[] newArray(int size) {
            return new DistributeDetailMo[size];
        }
    };

    @Override
    public String toString() {
        return "DistributeDetailMo{" +
                "foodName='" + foodName + '\'' +
                ", specification='" + specification + '\'' +
                ", num='" + num + '\'' +
                ", unit='" + unit + '\'' +
                ", price='" + price + '\'' +
                ", money='" + money + '\'' +
                ", provider='" + provider + '\'' +
                ", fileNumber='" + fileNumber + '\'' +
                ", isEdit=" + isEdit +
                ", showEdit=" + showEdit +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(foodName);
        parcel.writeString(specification);
        parcel.writeString(num);
        parcel.writeString(unit);
        parcel.writeString(price);
        parcel.writeString(money);
        parcel.writeString(provider);
        parcel.writeString(fileNumber);
        // writeParcelable records the flag's class name before its contents, which the matching
        // readParcelable call depends on.
        parcel.writeParcelable(isEdit, i);
        parcel.writeParcelable(showEdit, i);
        // Written last as a long, matching the final readLong in the Parcel constructor.
        parcel.writeLong(foodId);
    }
}
