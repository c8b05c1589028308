package com.evsavia.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
	
    /**
     * Lowercase hex digits indexed by nibble value 0..15.
     */
    static final byte[] HEX_CHAR_TABLE = {
        (byte)'0', (byte)'1', (byte)'2', (byte)'3',
        (byte)'4', (byte)'5', (byte)'6', (byte)'7',
        (byte)'8', (byte)'9', (byte)'a', (byte)'b',
        (byte)'c', (byte)'d', (byte)'e', (byte)'f'
    };    

    /**
     * Returns a hex representation of a byte sequence
     *
     * @param raw
     * @return
     */
    public static String getHexString(byte[] raw) {
        // Two hex characters per byte, so the result is exactly twice the input length; an empty
        // array gives "".
        byte[] hex = new byte[2 * raw.length];
        int index = 0;

        for (byte b : raw) {
            // Masking turns the signed byte into 0..255 so both nibble indexes stay within 0..15;
            // byte -1 becomes 255 and yields "ff".
            int v = b & 0xFF;
            hex[index++] = HEX_CHAR_TABLE[v >>> 4];
            hex[index++] = HEX_CHAR_TABLE[v & 0xF];
        }

        return new String(hex);
    }
    
    /**
     * Get the string representation of the passed String.
     * 
     * If strStr is null, a blank string is returned.
     * 
     * @param strStr
     * @return
     */
    public static String getNullSafe(String strStr) {
    	return getNullSafe(strStr, "");
    }
    
    /**
     * If strStr is null, strOnNull is returned.
     * 
     * @param strStr
     * @param strOnNull
     * @return
     */
    public static String getNullSafe(String strStr, String strOnNull) {
    	if (strStr == null) {
    		return strOnNull;
    	} else {
    		return strStr;
    	}
    }
    
    public static String getNullSafe(CharSequence charSeq, String strOnNull) {
       if (charSeq == null) {
            return strOnNull;
        } else {
            return charSeq.toString();
        }
    }

    /**
     * Get the long representation of the passed String.
     * 
     * If strStr does not cleanly parse, lOnNull will be returned.
     * 
     * @param strStr
     * @param lOnNull
     * @return
     */
    public static long parseLongNullSafe(String strStr, long lOnNull) {
    	try {
        	// Null, empty, whitespace-padded, non-numeric and out-of-range text all throw inside
        	// parseLong and yield lOnNull.
        	return Long.parseLong(strStr);
    	} catch(Exception e) {
    		return lOnNull;
    	}
    }
    
    /**
     * Merge the two hash maps into the first.
     * 
     * This operation alters the first (to) map.
     * 
     * If bClobber is true, values from the second (from) map
     * will overwrite keys in the first (to) map.
     * 
     * @param mapTo
     * @param mapFrom
     * @param bClobber
     */
    public static void mergeMaps(Map<String, String> mapTo, Map<String, String> mapFrom, boolean bClobber) {
    	for(Map.Entry<String, String> pair : mapFrom.entrySet()) {
    		// Without clobbering, a key already present in mapTo keeps its value even when that
    		// value is null, since presence is tested with containsKey.
    		if (bClobber || !mapTo.containsKey(pair.getKey())) {
    			mapTo.put(pair.getKey(), pair.getValue());
    		}
    	}
    }

    public static String getStringFromLongList(List<Long> listLong) {
    	if(listLong.size() < 1) {
    		return "";
    	} else {
        	StringBuffer strIdList = new StringBuffer();
        	for(Long i : listLong) {
        		strIdList = strIdList.append(i).append(",");
        	}
        	// Drops the trailing comma; [3, 7] becomes "3,7". The size check above keeps this from
        	// going negative on an empty list.
        	strIdList.setLength(strIdList.length() - 1);
        	return strIdList.toString();
    	}
    }
    
    public static String getStringFromIntegerList(List<Integer> listInt) {
    	if(listInt.size() < 1) {
    		return "";
    	} else {
        	StringBuffer strIdList = new StringBuffer();
        	for(Integer i : listInt) {
        		strIdList = strIdList.append(i).append(",");
        	}
        	// Drops the trailing comma; the empty-list check above keeps the length from going
        	// negative.
        	strIdList.setLength(strIdList.length() - 1);
        	return strIdList.toString();
    	}
    }
    
    /**
     * Extract the longs stored within some comma seperated string.
     * 
     * NOTE: an empty list will be returned on null or empty strings.
     * 
     * @param strValue
     * @return
     */
    public static List<Long> extractLongsFromCSString(String strValue) {
    	List<Long> result = new ArrayList<Long>();
    	if(strValue != null && strValue.isEmpty() == false) {
    		String[] rawContent = strValue.split(",");
    		for(String strContent : rawContent) {
    			// Each piece is trimmed, so "1, 2" parses, but an empty or non-numeric piece such
    			// as the middle of "1,,2" throws NumberFormatException.
    			result.add(Long.parseLong(strContent.trim()));
    		}
    	}
    	return result;
    }
    
    /**
     * Converts string of words that are separated by underscores
     * (e.g. snake_case) into camelCase.
     * 
     * To get PascalCase rather than camelCase, set the second parameter to
     * false.
     * 
     * {@code
     * LOG.debug("st: " + StringUtil.camelize("set_top_id", true)); // -> setTopId
     * LOG.debug("st: " + StringUtil.camelize("set___top__id", true)); // -> setTopId
     * }
     * 
     * @param strWord
     * @param boolLowercaseFirstLetter
     * @return
     */
    public static String camelize(String strWord, boolean boolLowercaseFirstLetter) {
        // Matches a double underscore plus the following character, so each pass shortens a run of
        // underscores by one.
        Pattern pattern = Pattern.compile("(__)(.)");        
    
        Matcher matcher = pattern.matcher(strWord);
// Make sure all underscores are singular so splitting by underscore preserves the proper structure.
        while (matcher.find()) {
            strWord = matcher.replaceFirst("_" + matcher.group(2).toUpperCase());    
            // replaceFirst does not change the matcher's input, so a new matcher over the
            // rewritten string is needed. Example: "set___top__id" becomes "set__top__id", then
            // "set_Top__id", then "set_Top_Id".
            matcher = pattern.matcher(strWord);
        }
        
    
        String[] strArrWords = strWord.split("_");
        StringBuilder stringBuilder = new StringBuilder();
        for(String strPart : strArrWords){
            if (strPart.isEmpty()) {
                continue;
            }
            strPart = strPart.toLowerCase(); //Lower case the current string to handle non camelCase styled input.
            // Capitalises the first letter of each part after lowercasing it; "TOP" becomes "Top".
            strPart =  (strPart.substring(0, 1)).toUpperCase() + strPart.substring(1);
            stringBuilder.append(strPart);
        }
        strWord = stringBuilder.toString();
        
        if(boolLowercaseFirstLetter){         
            // Only the first character is lowered, so "SetTopId" becomes "setTopId".
            strWord = strWord.isEmpty() ? strWord : strWord.substring(0, 1).toLowerCase() + strWord.substring(1);
        }
        return strWord;
    }
    
    /**
     * Encode the passed string in UTF-8.
     * 
     * @param strValue
     * @return
     */
    public static String URLEncode(String strValue) {
        try {
            // Form encoding turns spaces into "+". UTF-8 support is required on every Java
            // platform, so the empty-string branch is not expected to run.
            return URLEncoder.encode(strValue, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
    
    /**
     * Reconstitute the HTTP query string from the provided query arguments (params).
     * The query arguments are presumed to be properly decoded so everything is 
     * URL encoded before being reassembled.
     * 
     * @param args
     * @return
     */
    public static String assembleQuery(Map<String, String> args) {
        if(args == null || args.isEmpty()) {
            return "";
        } else {
            List<String> pairs = new ArrayList<String>();
            for(Map.Entry<String, String> entry : args.entrySet()) {
                String strKey = "";
                String strValue = "";
                
                if (entry.getKey() != null) {
                    // Only values are URL encoded here; keys are used as given. Pair order follows
                    // the map's iteration order.
                    strKey = entry.getKey();
                }
                
                if (entry.getValue() != null) {
                    strValue = URLEncode(entry.getValue());
                }
                
                pairs.add(strKey + "=" + strValue);
            }
            
            return StringUtil.join(pairs, "&");
        }
    }
    
    /**
     * Simplifies the results of a query message decomposition.
     * In particular, each key will be mapped to a single value.
     * 
     * If the items contain nested elements, a single key value is 
     * chosen with preference over non-empty strings.
     * 
     * If valueNonEmptyHigher is true, the final value will be 
     * non-empty if there is such a value for a key.
     * 
     * @param args
     * @param valueNonEmptyHigher
     * @return
     */
    public static Map<String, String> simplifyQueryDecomposition(Map<String, List<String>> args, 
                                                                 boolean valueNonEmptyHigher) {
        Map<String, String> simpleArgs = new HashMap<String, String>();
        
        if(args == null || args.size() == 0) {
            return simpleArgs;
        }
        
        for(Map.Entry<String, List<String>> kvPair : args.entrySet()) {
            // Handle empty keys.
            String strKey = kvPair.getKey() == null ? "" : kvPair.getKey();
            String strValue = null; // Value for the key, constructed from given parts.
            
            // Handle empty nested dicts.
            if (kvPair.getValue() != null) {
                for(String strCandidateValue : kvPair.getValue()) {
                    // With valueNonEmptyHigher, the last non-empty candidate wins and empty or
                    // null candidates are taken only while nothing non-empty has been seen: ["a",
                    // "", "b"] gives "b", ["a", ""] gives "a". Otherwise the last candidate wins,
                    // so ["a", ""] gives "".
                    if (valueNonEmptyHigher && strCandidateValue != null && !strCandidateValue.isEmpty()) {
                        strValue = strCandidateValue;
                    } else if (!valueNonEmptyHigher || strValue == null || strValue.isEmpty()) {
                        strValue = strCandidateValue;
                    }
                }
            }
            
            // Handle keys with only empty values.
            if (strValue == null) {
                strValue = "";
            }
            
            simpleArgs.put(strKey, strValue);
        }
        
        return simpleArgs;
    }
    
    /**
     * Permissively parse strQuery.  Will correct output in the face of
     * non-URL encoded data as well as cope with omitted values.
     * 
     * Assuming parsing goes well, a mapping of key and list of values for each key
     * is returned.
     * 
     * Performance Notes:
     * This method has a long description because the general cases are encoded
     * here instead of making the calling function do the massaging of arguments.
     * 
     * @param strQuery
     * @param boolForceLowerCaseKey
     * @return
     */
    public static Map<String, List<String>> permissiveDecomposeQuery(String strQuery, boolean boolForceLowerCaseKey){
        
        Map<String, List<String>> values = new HashMap<String, List<String>>();
        
        // A lone "-" is treated as an empty query.
        if (strQuery == null || strQuery.equals("") || strQuery.equals("-")) {
            return values;
        }

        String pairs[] = strQuery.split("&");
        
        for (String pair : pairs) {
            // Skips empty segments produced by "&&" or by a leading or trailing "&".
            if (pair.length() == 0) {
                continue;
            }

            // The limit of 2 keeps later '=' signs in the value: "a=b=c" gives key "a" and value
            // "b=c". A pair with no '=' gets an empty value.
            String tokens[] = pair.split("=", 2);

            String key = tokens[0];
            String value;
            
            if (tokens.length == 1) {
                value = "";
            } else {
                value = tokens[1];
            }
            
            try {
                // A malformed escape such as "%zz" makes decode throw. The key keeps whatever
                // decoding already succeeded, and the value stays raw. Successful decoding also
                // turns '+' into a space.
                key = java.net.URLDecoder.decode(key, "UTF-8");
                value = java.net.URLDecoder.decode(value, "UTF-8");
            } catch (Exception exc) {
                ;
            }

            /* Convert key to lowercase if necessary */
            if (boolForceLowerCaseKey) {
                // Lowercasing happens after decoding, so encoded letters fold too, and keys that
                // differ only in case share one value list.
                key = key.toLowerCase();
            }

            if (values.containsKey(key)) {
                // Collect the values.
                values.get(key).add(value);
            } else {
                // Migrate the value to a list.
                List<String> listValue = new LinkedList<String>();
                listValue.add(value);
                values.put(key, listValue);
            }
        }
        
        return values;
    }

    /**
     * Decompose a query string into a mapping of each key to its list of values.
     *
     * Throws if the tokens do not pair up into keys and values.
     * @param strURL
     * @param boolCaseSensitive
     * @return
     */
    public static Map<String, List<String>> decomposeURL(String strURL, boolean boolCaseSensitive) throws Exception {
        Map<String, List<String>> values = new HashMap<String, List<String>>();

        // Splits on either '=' or '&', so "a=1&b=2" gives [a, 1, b, 2] and even positions are
        // keys. Trailing empty tokens are dropped by split, so "a=" yields one token and fails the
        // parity check.
        Pattern p = Pattern.compile("[=&]{1}");
        String[] tokens = p.split(strURL);

        if (tokens.length % 2 != 0) {
            throw new Exception("Tokenizing mismatch.  Cannot process provided URL.");
        }

        for (int i=0; i<tokens.length; i+=2) {
            String key = URLDecoder.decode(tokens[i], "UTF-8");
            String value = URLDecoder.decode(tokens[i+1], "UTF-8");
            if (!boolCaseSensitive) {
                key = key.toLowerCase();
            }
            if (values.containsKey(key)) {
                // Collect the values.
                values.get(key).add(value);
            } else {
                // Migrate the value to a list.
                List<String> listValue = new LinkedList<String>();
                listValue.add(value);
                values.put(key, listValue);
            }
        }

        return values;
    }

    /**
     * Compose a query string from the given parameters, URL encoding
     * each key and value.
     *
     * @param mapParams
     * @return
     */
    public static String composeURL(Map<String, String> mapParams) {

        StringBuilder stringBuilder = new StringBuilder();
        // Keys and values are both URL encoded, and a null key or value becomes empty. Pair order
        // follows the map's iteration order.
        for(String strKey : mapParams.keySet()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }

            String strVal = (String) mapParams.get(strKey);

            try {
                stringBuilder.append((strKey != null ? URLEncoder.encode(strKey, "UTF-8") : ""));
                stringBuilder.append("=");
                stringBuilder.append(strVal != null ? URLEncoder.encode(strVal, "UTF-8") : "");
            } catch (UnsupportedEncodingException e) {
                // Rethrown unchecked because the signature declares no checked exception.
                throw new RuntimeException("This method requires UTF-8 encoding support", e);
            }
        }

        return stringBuilder.toString();
    }

    public static Map<String, List<String>> decomposeURL(String strURL) throws Exception {
        // Keys are kept case-sensitive by default.
        return StringUtil.decomposeURL(strURL, true);
    }
    
    /**
     * Join all of the strings in the passed list using the provided delimiter.
     * 
     * @param list
     * @param strDelimiter
     * @return
     */
    public static String join(Collection<String> list, String strDelimiter) {
        StringBuffer strBuffer = new StringBuffer();
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            strBuffer.append((String)iterator.next());
            // The delimiter goes only between elements, so an empty collection gives "" and a
            // single element gives itself.
            if (iterator.hasNext()) {
                strBuffer.append(strDelimiter);
            }
        }
        return strBuffer.toString();
    }
    
    private static final char[] symbols = new char[36];

    static {
    	// Digits 0-9 fill indexes 0..9 and letters a-z fill 10..35, giving 36 symbols.
    	for (int idx = 0; idx < 10; ++idx)
    		symbols[idx] = (char) ('0' + idx);
    	for (int idx = 10; idx < 36; ++idx)
    		symbols[idx] = (char) ('a' + idx - 10);
	}

	public static String randString(int length) {
    	Random random = new Random();
    	// Each character is drawn uniformly from the 36 symbols; a length below 1 is rejected.
    	if (length < 1) throw new IllegalArgumentException("length < 1: " + length);
    	char[] buf = new char[length];
    	for (int idx = 0; idx < buf.length; ++idx)
    		buf[idx] = symbols[random.nextInt(symbols.length)];
    	return new String(buf);
	}
    
    public static String slurp(InputStream inputStream) throws IOException {
    	byte[] b = new byte[4096];
    	int n;
    	// read may fill only part of the buffer, so only the first n bytes are used. The collected
    	// bytes are decoded together with the platform default charset.
    	ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    	while ((n = inputStream.read(b)) != -1) {
    		byteOut.write(b, 0, n);
    	}
    	return new String(byteOut.toByteArray());
    }

    /**
     * Converts string containing international characters (accented, umlauts, etc) into the closest ASCII equivalent.
     * Note: will return empty string if all characters are outside ASCII range
     *
     * @param strCity
     * @return
     */
    public static String replaceInternationalChar(String strCity) {
        String result = "";

        // NFD splits an accented letter into its base letter plus combining marks, which the next
        // line strips: "é" becomes "e". A character with no ASCII base, such as "ß", disappears.
        String text = Normalizer.normalize(strCity, Normalizer.Form.NFD);
        result = text.replaceAll("[^\\p{ASCII}]", "");

        return result;
    }

    /**
     * Utility method for removing oddly-shaped numbers/letters from a postal code.
     *
     *  For postal codes that include digits, replace oddly-shaped
     *  letters (e.g. o) with their obvious equivalent digit (e.g. 0), and the same for digits
     *  with oddly-shaped equivalent letters (e.g. 1 to l).
     *  <p/>
     *  The input must contain at least the prefix of a valid postal code.
     *  <p/>
     *
     *  @param strPostalCode Assumed to have at least the prefix of a valid postal code
     */
    public static String replaceLetterNumbersOnPostalCode(String strPostalCode){
        strPostalCode = strPostalCode.toLowerCase();
        StringBuffer buf = new StringBuffer(strPostalCode);
        for (int i = 0; i < buf.length(); i++) {
        	
            // Positions 1, 3 and 5 are treated as digits (o to 0, l to 1) and positions 0, 2 and 4
            // as letters (0 to o, 1 to l). Later positions are left alone. "1o2l3o" becomes
            // "l02130". Input is lowercased first, so "O" matches too.
            if (((i == 1) || (i == 3) || (i == 5)) && (buf.charAt(i) == 'o'))
                buf.setCharAt(i, '0');
            else if (((i == 1) || (i == 3) || (i == 5)) && (buf.charAt(i) == 'l'))
                buf.setCharAt(i, '1');
            else if ((i == 0 || i == 2 || i == 4) && (buf.charAt(i) == '0'))
                buf.setCharAt(i, 'o');
            else if ((i == 0 || i == 2 || i == 4) && (buf.charAt(i) == '1'))
                buf.setCharAt(i, 'l');
        }
        strPostalCode = buf.toString();
        return strPostalCode;
    }
}
