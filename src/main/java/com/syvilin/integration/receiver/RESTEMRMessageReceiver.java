/*
 * Receiver bean with no members, registered only under the INTEGRATION_REST profile.
 */
package com.syvilin.integration.receiver;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;

@Profile("INTEGRATION_REST")
@Service
public class RESTEMRMessageReceiver implements EMRMessageReceiver {
}
