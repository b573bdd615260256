/*
 * Receiver bean with no members, registered only under the INTEGRATION_SOAP profile.
 */
package com.syvilin.integration.receiver;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;

@Profile("INTEGRATION_SOAP")
@Service
public class SOAPEMRMessageReceiver implements EMRMessageReceiver {
}
