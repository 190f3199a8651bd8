// Stand-in for Stripe's Android SDK (stripe-android): the real SDK sends cards to Stripe's payment
// service, which can't be reached here. The checks of number (Luhn and the brand's length), expiry
// (against today's date) and CVC are computed on the device as the real Card does them.
package com.stripe.android.model;

import java.util.Calendar;

/**
 * Checks a card's number, expiry and CVC on the device, and works out the brand and last four
 * digits lazily from the number.
 */
public class Card {

    public static final String AMERICAN_EXPRESS = "American Express";
    public static final String DISCOVER = "Discover";
    public static final String JCB = "JCB";
    public static final String DINERS_CLUB = "Diners Club";
    public static final String VISA = "Visa";
    public static final String MASTERCARD = "MasterCard";
    public static final String UNIONPAY = "UnionPay";
    public static final String UNKNOWN = "Unknown";

    private static final String[] PREFIXES_AMERICAN_EXPRESS = {"34", "37"};
    private static final String[] PREFIXES_DISCOVER = {"60", "64", "65"};
    private static final String[] PREFIXES_JCB = {"35"};
    private static final String[] PREFIXES_DINERS_CLUB = {"300", "301", "302", "303", "304", "305", "309", "36", "38", "39"};
    private static final String[] PREFIXES_VISA = {"4"};
    private static final String[] PREFIXES_MASTERCARD = {"2221", "2222", "2223", "2224", "2225", "2226", "2227", "2228",
            "2229", "223", "224", "225", "226", "227", "228", "229", "23", "24", "25", "26", "270", "271", "2720",
            "50", "51", "52", "53", "54", "55", "67"};
    private static final String[] PREFIXES_UNIONPAY = {"62"};

    /**
     * Number, CVC and expiry have no getters here, unlike the real Card's getNumber, getCVC,
     * getExpMonth and getExpYear.
     */
    private final String number;
    private final String cvc;
    private final Integer expMonth;
    private final Integer expYear;
    private String brand;
    private String last4;
    private final String id;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this(number, expMonth, expYear, cvc, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Only number, expiry, CVC, brand, last4 and id are kept; unlike the real Card, the name,
     * address, fingerprint, funding, country and currency arguments are dropped, and no getter
     * returns them.
     */
    public Card(String number, Integer expMonth, Integer expYear, String cvc, String name, String addressLine1,
                String addressLine2, String addressCity, String addressState, String addressZip, String addressCountry,
                String brand, String last4, String fingerprint, String funding, String country, String currency, String id) {
        this.number = nullIfBlank(number == null ? null : number.trim().replaceAll("\\s|-", ""));
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = nullIfBlank(cvc);
        this.brand = nullIfBlank(brand);
        this.last4 = nullIfBlank(last4);
        this.id = nullIfBlank(id);
    }

    public boolean validateCard() {
        if (cvc == null) {
            return validateNumber() && validateExpiryDate();
        }
        return validateNumber() && validateExpiryDate() && validateCVC();
    }

    /** Passes the Luhn check and has the length of its brand (15 American Express, 14 Diners Club, else 16). */
    public boolean validateNumber() {
        if (number == null || !isValidLuhnNumber(number)) {
            return false;
        }
        String type = getBrand();
        if (UNKNOWN.equals(type)) {
            return false;
        }
        if (AMERICAN_EXPRESS.equals(type)) {
            return number.length() == 15;
        }
        if (DINERS_CLUB.equals(type)) {
            return number.length() == 14;
        }
        return number.length() == 16;
    }

    /** A valid month, and the month and year not before today's. */
    public boolean validateExpiryDate() {
        Calendar now = Calendar.getInstance();
        if (!validateExpMonth() || expYear == null || hasYearPassed(expYear, now)) {
            return false;
        }
        return !(normalizeYear(expYear, now) == now.get(Calendar.YEAR) && expMonth < now.get(Calendar.MONTH) + 1);
    }

    public boolean validateExpMonth() {
        return expMonth != null && expMonth >= 1 && expMonth <= 12;
    }

    /** Three digits, or four for American Express (and for an unknown brand). */
    public boolean validateCVC() {
        if (cvc == null) {
            return false;
        }
        String value = cvc.trim();
        String type = getBrand();
        boolean validLength = (type == null && value.length() >= 3 && value.length() <= 4)
                || (AMERICAN_EXPRESS.equals(type) && value.length() == 4)
                || value.length() == 3;
        return value.matches("\\d+") && validLength;
    }

    public String getLast4() {
        if (last4 == null && number != null && number.length() > 4) {
            last4 = number.substring(number.length() - 4);
        }
        return last4;
    }

    public String getBrand() {
        if (brand == null && number != null) {
            brand = brandOf(number);
        }
        return brand;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "Card{brand=" + getBrand() + ", last4=" + getLast4() + ", expMonth=" + expMonth + ", expYear=" + expYear + ", id=" + id + "}";
    }

    private static String brandOf(String number) {
        if (hasPrefix(number, PREFIXES_AMERICAN_EXPRESS)) return AMERICAN_EXPRESS;
        if (hasPrefix(number, PREFIXES_DISCOVER)) return DISCOVER;
        if (hasPrefix(number, PREFIXES_JCB)) return JCB;
        if (hasPrefix(number, PREFIXES_DINERS_CLUB)) return DINERS_CLUB;
        if (hasPrefix(number, PREFIXES_VISA)) return VISA;
        if (hasPrefix(number, PREFIXES_MASTERCARD)) return MASTERCARD;
        if (hasPrefix(number, PREFIXES_UNIONPAY)) return UNIONPAY;
        return UNKNOWN;
    }

    private static boolean hasPrefix(String number, String[] prefixes) {
        for (String prefix : prefixes) {
            if (number.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidLuhnNumber(String number) {
        boolean odd = true;
        int sum = 0;
        for (int i = number.length() - 1; i >= 0; i--) {
            char c = number.charAt(i);
            if (!Character.isDigit(c)) {
                return false;
            }
            int digit = Character.getNumericValue(c);
            odd = !odd;
            if (odd) {
                digit *= 2;
            }
            if (digit > 9) {
                digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static boolean hasYearPassed(int year, Calendar now) {
        return normalizeYear(year, now) < now.get(Calendar.YEAR);
    }

    /** A two-digit year is taken in the current century. */
    private static int normalizeYear(int year, Calendar now) {
        if (year < 100 && year >= 0) {
            String century = String.valueOf(now.get(Calendar.YEAR) / 100);
            return Integer.parseInt(century + String.format(java.util.Locale.US, "%02d", year));
        }
        return year;
    }

    private static String nullIfBlank(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }
}
