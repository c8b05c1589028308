/*
 * Holds a money value as an integer count of the currency's smallest unit, together with a
 * Currency whose getDigits gives how many of those digits fall after the decimal point.
 * setFromString parses text into that integer form and getStringValue turns it back into text.
 * getDollars and getCents split the integer into its whole and fractional parts. The currency must
 * be set before any reading method is called, because each one calls m_currency.getDigits().
 */
package com.evsavia.data.dto.billing;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MonetaryAmount implements Serializable {

    private static final long serialVersionUID = -7658658210431514730L;
    private Currency m_currency;
    private Integer m_intAmount;

    public MonetaryAmount(MonetaryAmount source) {
        m_intAmount = source.getAmount();
        m_currency = source.getCurrency();
    }

    public MonetaryAmount() {
    }

    public Integer getAmount() {
        return m_intAmount;
    }

    public void setAmount(Integer amount) {
        m_intAmount = amount;
    }

    /**
     * Takes the remainder by 10 to the power of the digit count. For 1250 with 2 digits this gives
     * 50, while getDollars below divides instead and gives 12.
     */
    public int getCents() {
        int intDigits = m_currency.getDigits();
        if (intDigits == 2) {
            return m_intAmount % 100; // Save ourselves the calculation of 10 ** 2
        }

        int intPower10 = 1;
        for (int i = 0; i < intDigits; i++)
            intPower10 *= 10;

        return m_intAmount % intPower10;
    }

    public Currency getCurrency() {
        return m_currency;
    }

    public void setCurrency(Currency currency) {
        this.m_currency = currency;
    }

    public int getDollars() {
        int intDigits = m_currency.getDigits();
        if (intDigits == 2) {
            return m_intAmount / 100; // Save ourselves the calculation of 10 ** 2
        }

        int intPower10 = 1;
        for (int i = 0; i < intDigits; i++)
            intPower10 *= 10;

        return m_intAmount / intPower10;
    }

    /**
     * Worked example with 2 digits: "12.5" has one digit after the point, so one zero is owed and
     * "125" times 10 gives 1250. "12" owes two zeros and gives 1200, as does "12.".
     */
    public void setFromString(String strAmount, Currency currency) throws NumberFormatException {
        // validate the string
        int intDecimalPoints = currency.getDigits();
        // Needs at least one digit before the point and at most the currency's digit count after
        // it. Any other text throws before either field changes.
        Pattern pattern = Pattern.compile("\\d+\\.?\\d{0," + intDecimalPoints + "}");
        Matcher matcher = pattern.matcher(strAmount);
        if (!matcher.matches()) {
            throw new NumberFormatException("Invalid Monetary Amount String: " + strAmount);
        }

        // Get the number of digits to append
        int intAddDigits;
        int intDecimalIndex = strAmount.lastIndexOf(".");
        if (intDecimalIndex < 0) // No decimal point
            intAddDigits = intDecimalPoints;
        else
            intAddDigits = intDecimalPoints - (strAmount.length() - (intDecimalIndex + 1));

        // Remove decimal point from the string
        strAmount = strAmount.replaceAll("\\.", "");
        Integer intAmount = Integer.parseInt(strAmount);
        Double dblAddDigits = Math.pow(10, intAddDigits);
        m_intAmount = intAmount * dblAddDigits.intValue();
        m_currency = currency;
    }

    public String getStringValue() {
        int intDigits = m_currency.getDigits();
        String strRealAmount = m_intAmount.toString();

        // pad the string with zeros
        while (strRealAmount.length() <= intDigits)
            strRealAmount = "0".concat(strRealAmount);

        // The padding leaves at least one digit before the point. With 2 digits, 5 becomes "005"
        // and then "0.05", and 1250 becomes "12.50".
        int intDecimalIndex = strRealAmount.length() - intDigits;
        strRealAmount = strRealAmount.substring(0, intDecimalIndex) + "." + strRealAmount.substring(intDecimalIndex);

        return strRealAmount;
    }

    @Override
    public String toString() {
        return getStringValue();
    }
}
