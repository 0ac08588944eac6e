/*
 * Reduces a literal's string to bare text by cutting a "^^" datatype suffix, a three-character
 * "@xx" language tag, and one quote at each end.
 */
package uk.ac.obdarix.kmi.common.utils.sesame;

import org.openrdf.model.Literal;

public final class SesameUtils {
	public static String cleanSesameLiteralValue(Literal lit) {
		
		String val = lit.stringValue();
		if (val.indexOf("^^") != -1) {
			val = val.substring(0, val.indexOf("^^"));
		}
		// strip a two-letter language tag such as "@en"
		if (val.length() > 3 && val.charAt(val.length() - 3) == '@')
			val = val.substring(0, val.length() - 3);

		if(val.trim().startsWith("\""))
			val = val.trim().substring(1);

		if(val.trim().endsWith("\""))
			val = val.trim().substring(0, val.trim().length() - 1);
		
		return val;
	}
}
