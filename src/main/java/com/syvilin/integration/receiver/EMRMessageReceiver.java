/*
 * Marker interface with no methods that groups the profile-specific message receivers.
 */
package com.syvilin.integration.receiver;

import org.springframework.stereotype.Service;

@Service
public interface EMRMessageReceiver {


}
