/*
 * Data holder for one coupon, with a row id, used and obtained flags, a value string, a count and
 * a numeric type, all set in the constructor and changed through plain setters.
 */
package bean;

/**
 * 优惠券，greenDAO 实体（表 COUPON_BEAN，见 CouponBeanDao）。
 */
public class Coupon {
    /**
     * Boxed Long, so unlike the other fields it can be null.
     */
    private Long id;
    private boolean isUse;
    private boolean isGet;
    /**
     * Kept as text; CouponAdapter puts a currency sign in front of it without parsing it.
     */
    private String couponValue;
    private int couponNum;
    /**
     * A bare number; CouponAdapter shows it as it is, without mapping it to a name.
     */
    private int couponType;

    public Coupon(Long id, boolean isUse, boolean isGet, String couponValue, int couponNum, int couponType) {
        this.id = id;
        this.isUse = isUse;
        this.isGet = isGet;
        this.couponValue = couponValue;
        this.couponNum = couponNum;
        this.couponType = couponType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsUse() {
        return isUse;
    }

    public void setIsUse(boolean isUse) {
        this.isUse = isUse;
    }

    public boolean getIsGet() {
        return isGet;
    }

    public void setIsGet(boolean isGet) {
        this.isGet = isGet;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }
}
