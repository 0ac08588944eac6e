/*
 * Stand-in for the WSMO editor's plug-in start type (WSMO Studio is not on any registry here): the
 * editor calls initialise with the plug-in's settings.
 */
package org.wsmostudio.runtime.extension;

import java.util.Map;

public interface Initialisable {

	void initialise(Map params) throws Exception;
}
