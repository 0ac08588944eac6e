/*
 * Part of the wsmo4j stand-in (wsmo4j is not on any registry here): what goals and web services
 * share, a capability and interfaces.
 */
package org.wsmo.service;

import java.util.Set;

import org.wsmo.common.TopEntity;

public interface ServiceDescription extends TopEntity {

	Capability getCapability();

	void setCapability(Capability capability);

	Set<Interface> listInterfaces();

	void addInterface(Interface iface);
}
