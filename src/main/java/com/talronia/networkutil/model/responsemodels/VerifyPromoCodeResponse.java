/*
 * Carries the outcome of a promo code check: an int discounted amount plus a nested
 * PromoCodeDetail describing the code. The outer object creates an empty detail at construction,
 * so getPromoCodeDetails returns an object rather than null unless null is passed to
 * setPromoCodeDetails. PromoCodeDetail is an inner, non-static class, so each of its instances is
 * bound to an outer VerifyPromoCodeResponse.
 */
package com.talronia.networkutil.model.responsemodels;

public class VerifyPromoCodeResponse {

    /**
     * Held as int, so only whole units are stored; defaults to 0 until set.
     */
    private int discountedAmount;
    /**
     * Initialised eagerly, so callers can chain getPromoCodeDetails().getTitle() on a fresh
     * response; the detail's ints start at 0 and its Strings at null.
     */
    private PromoCodeDetail promoCodeDetails = new PromoCodeDetail();

    public int getDiscountedAmount() {
        return discountedAmount;
    }

    public PromoCodeDetail getPromoCodeDetails() {
        return promoCodeDetails;
    }

    public void setDiscountedAmount(int discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    /**
     * Replaces the eager default; passing null brings back the null case that the initialiser
     * otherwise avoids.
     */
    public void setPromoCodeDetails(PromoCodeDetail promoCodeDetails) {
        this.promoCodeDetails = promoCodeDetails;
    }

    /**
     * Being an inner class, it must be created outside VerifyPromoCodeResponse as outer.new
     * PromoCodeDetail(), and it can reach the outer instance's fields.
     */
    public class PromoCodeDetail {

        /**
         * consumedCount, usageLimit and perUserUsageLimit are plain counters that no method here
         * compares, so a code with consumedCount 5 and usageLimit 5 is not flagged as used up by
         * this class.
         */
        private int consumedCount;
        private String description;
        /**
         * discount and maxDiscount are stored side by side, but nothing here applies maxDiscount
         * as a cap on discount or on discountedAmount.
         */
        private int discount;
        /**
         * startDate and endDate are longs, with no check that startDate comes before endDate.
         */
        private long endDate;
        private String id;
        private int maxDiscount;
        private int perUserUsageLimit;
        private String promoCode;
        /**
         * promoCodeNature and usageType are free-form Strings; no set of allowed values is
         * enforced here.
         */
        private String promoCodeNature;
        private String serviceAreaId;
        private String serviceTypeId;
        private long startDate;
        private String tenantId;
        private String termsAndConditions;
        private String title;
        private int usageLimit;
        private String usageType;

        public int getConsumedCount() {
            return consumedCount;
        }

        public String getDescription() {
            return description;
        }

        public int getDiscount() {
            return discount;
        }

        public long getEndDate() {
            return endDate;
        }

        public String getId() {
            return id;
        }

        public int getMaxDiscount() {
            return maxDiscount;
        }

        public int getPerUserUsageLimit() {
            return perUserUsageLimit;
        }

        public String getPromoCode() {
            return promoCode;
        }

        public String getPromoCodeNature() {
            return promoCodeNature;
        }

        public String getServiceAreaId() {
            return serviceAreaId;
        }

        public String getServiceTypeId() {
            return serviceTypeId;
        }

        public long getStartDate() {
            return startDate;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }

        public String getTitle() {
            return title;
        }

        public int getUsageLimit() {
            return usageLimit;
        }

        public String getUsageType() {
            return usageType;
        }

        public void setConsumedCount(int consumedCount) {
            this.consumedCount = consumedCount;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxDiscount(int maxDiscount) {
            this.maxDiscount = maxDiscount;
        }

        public void setPerUserUsageLimit(int perUserUsageLimit) {
            this.perUserUsageLimit = perUserUsageLimit;
        }

        public void setPromoCode(String promoCode) {
            this.promoCode = promoCode;
        }

        public void setPromoCodeNature(String promoCodeNature) {
            this.promoCodeNature = promoCodeNature;
        }

        public void setServiceAreaId(String serviceAreaId) {
            this.serviceAreaId = serviceAreaId;
        }

        public void setServiceTypeId(String serviceTypeId) {
            this.serviceTypeId = serviceTypeId;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setTermsAndConditions(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUsageLimit(int usageLimit) {
            this.usageLimit = usageLimit;
        }

        public void setUsageType(String usageType) {
            this.usageType = usageType;
        }
    }
}
