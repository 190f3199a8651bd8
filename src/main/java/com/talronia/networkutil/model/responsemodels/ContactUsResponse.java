/*
 * Holds an organisation's contact and profile details: two address lines, a primary and an
 * alternate phone number each with its own country code, fax, email, website, branding images, map
 * coordinates and several policy texts. Every field is a reference that starts as null. The
 * getters return a field as it is, and the setters assign it with no checks, trimming or
 * formatting. No value is derived from another, so callers must handle any field being absent.
 */
package com.talronia.networkutil.model.responsemodels;

public class ContactUsResponse {

    private String aboutUs;

    private String addressLine1;

    private String addressLine2;

    /**
     * Stored apart from altPhoneNumber, and no method here joins the two, so any display or
     * dialing string has to combine them outside this class.
     */
    private String altNumCountryCode;

    private String altPhoneNumber;

    private String chauffeurPolicy;

    private String companyBanner;

    private String companyLogo;

    private String email;

    private String faxNumber;

    private String id;

    /**
     * A boxed Double rather than a double, so an unset coordinate stays null instead of 0.0; it
     * pairs with longitude to give one point.
     */
    private Double latitude;

    private Double longitude;

    private String numCountryCode;

    private String organisationName;

    private String ownerCode;

    private String phoneNumber;

    private String privacyPolicy;

    private String rentalPolicy;

    private String tenantSignature;

    private String termsAndConditions;

    private String website;

    public String getAboutUs ()
    {
        return aboutUs;
    }

    public String getAddressLine1 ()
    {
        return addressLine1;
    }

    public String getAddressLine2 ()
    {
        return addressLine2;
    }

    public String getAltNumCountryCode ()
    {
        return altNumCountryCode;
    }

    public String getAltPhoneNumber ()
    {
        return altPhoneNumber;
    }

    public String getChauffeurPolicy ()
    {
        return chauffeurPolicy;
    }

    public String getCompanyBanner ()
    {
        return companyBanner;
    }

    public String getCompanyLogo ()
    {
        return companyLogo;
    }

    public String getEmail ()
    {
        return email;
    }

    public String getFaxNumber ()
    {
        return faxNumber;
    }

    public String getId ()
    {
        return id;
    }

    /**
     * Returns null when no latitude was set, and unboxing that result into a double throws a
     * NullPointerException.
     */
    public Double getLatitude ()
    {
        return latitude;
    }

    /**
     * Follows the same null rule as getLatitude; check before unboxing, since 0.0 is a real
     * coordinate and cannot mark a missing one.
     */
    public Double getLongitude ()
    {
        return longitude;
    }

    public String getNumCountryCode ()
    {
        return numCountryCode;
    }

    public String getOrganisationName ()
    {
        return organisationName;
    }

    public String getOwnerCode ()
    {
        return ownerCode;
    }

    public String getPhoneNumber ()
    {
        return phoneNumber;
    }

    public String getPrivacyPolicy ()
    {
        return privacyPolicy;
    }

    public String getRentalPolicy ()
    {
        return rentalPolicy;
    }

    public String getTenantSignature ()
    {
        return tenantSignature;
    }

    public String getTermsAndConditions ()
    {
        return termsAndConditions;
    }

    public String getWebsite ()
    {
        return website;
    }

    /**
     * The snake_case parameter is stored as it is in the camelCase field, and a null argument
     * clears the value.
     */
    public void setAboutUs (String about_us)
    {
        this.aboutUs = about_us;
    }

    public void setAddressLine1 (String addressLine1)
    {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2 (String addressLine2)
    {
        this.addressLine2 = addressLine2;
    }

    /**
     * Pairs with setAltPhoneNumber, but setting one does not touch the other, so a caller who
     * changes the alternate number must set both to keep them in step.
     */
    public void setAltNumCountryCode (String alt_num_country_code)
    {
        this.altNumCountryCode = alt_num_country_code;
    }

    public void setAltPhoneNumber (String alt_phone_number)
    {
        this.altPhoneNumber = alt_phone_number;
    }

    public void setChauffeurPolicy (String chauffeur_policy)
    {
        this.chauffeurPolicy = chauffeur_policy;
    }

    public void setCompanyBanner (String company_banner)
    {
        this.companyBanner = company_banner;
    }

    public void setCompanyLogo (String company_logo)
    {
        this.companyLogo = company_logo;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }

    public void setFaxNumber (String faxNumber)
    {
        this.faxNumber = faxNumber;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public void setLatitude (Double latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude (Double longitude)
    {
        this.longitude = longitude;
    }

    /**
     * Counterpart of setAltNumCountryCode for the primary number; it changes only numCountryCode
     * and leaves phoneNumber as it was.
     */
    public void setNumCountryCode (String num_country_code)
    {
        this.numCountryCode = num_country_code;
    }

    public void setOrganisationName (String organisationName)
    {
        this.organisationName = organisationName;
    }

    public void setOwnerCode (String ownerCode)
    {
        this.ownerCode = ownerCode;
    }

    public void setPhoneNumber (String phoneNumber)
    {
        this.phoneNumber = phoneNumber;
    }

    public void setPrivacyPolicy (String privacyPolicy)
    {
        this.privacyPolicy = privacyPolicy;
    }

    public void setRentalPolicy (String rentalPolicy)
    {
        this.rentalPolicy = rentalPolicy;
    }

    public void setTenantSignature (String tenantSignature)
    {
        this.tenantSignature = tenantSignature;
    }

    public void setTermsAndConditions (String terms_and_conditions)
    {
        this.termsAndConditions = terms_and_conditions;
    }

    public void setWebsite (String website)
    {
        this.website = website;
    }
}
