/*
 * Carries one item between Android components as a Parcelable. writeToParcel flattens the eight
 * fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.norveza.tmall.activity.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelelectedGoodsEntity implements Parcelable {
    private String MC;//商品名称

    private int num;

    private double price;
    private int ID;
    private String XH; //型号
    private String XJ; //限价
    private String SPHH;
    private int KCSPID;

    public SelelectedGoodsEntity() {
    }

    /**
     * Reads strictly in the write order: MC, num, price, ID, XH, XJ, SPHH, KCSPID. Parcel stores
     * no field names, so swapping two String reads such as XH and XJ would silently exchange their
     * values, and mixing up an int and a double read would misalign every later value.
     */
    public SelelectedGoodsEntity(Parcel in) {
        MC = in.readString();
        num = in.readInt();
        price = in.readDouble();
        ID = in.readInt();
        XH = in.readString();
        XJ = in.readString();
        SPHH = in.readString();
        KCSPID = in.readInt();
    }

    /**
     * Android looks this up by the exact name CREATOR, so it must stay public static final;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<SelelectedGoodsEntity> CREATOR = new Creator<SelelectedGoodsEntity>() {
        @Override
        public SelelectedGoodsEntity createFromParcel(Parcel in) {
            return new SelelectedGoodsEntity(in);
        }

        @Override
        public SelelectedGoodsEntity[] newArray(int size) {
            return new SelelectedGoodsEntity[size];
        }
    };

    public int getKCSPID() {
        return KCSPID;
    }

    public void setKCSPID(int KCSPID) {
        this.KCSPID = KCSPID;
    }

    public String getSPHH() {
        return SPHH;
    }

    public void setSPHH(String SPHH) {
        this.SPHH = SPHH;
    }

    public String getXJ() {
        return XJ;
    }

    public void setXJ(String XJ) {
        this.XJ = XJ;
    }

    public String getXH() {
        return XH;
    }

    public void setXH(String XH) {
        this.XH = XH;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getMC() {
        return MC;
    }

    public void setMC(String MC) {
        this.MC = MC;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added to the class must be written here and read in the Parcel constructor at the
     * same position, or its value is lost across the parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(MC);
        dest.writeInt(num);
        dest.writeDouble(price);
        dest.writeInt(ID);
        dest.writeString(XH);
        dest.writeString(XJ);
        dest.writeString(SPHH);
        dest.writeInt(KCSPID);
    }
}
