package com.syvilin.integration.receiver;

import org.springframework.context.annotation.Profile;

@Profile("INTEGRATION_REST")
public class RESTEMRMessageReceiver implements EMRMessageReceiver {
}
