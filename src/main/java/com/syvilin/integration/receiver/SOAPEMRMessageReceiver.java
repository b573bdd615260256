package com.syvilin.integration.receiver;

import org.springframework.context.annotation.Profile;

@Profile("INTEGRATION_SOAP")
public class SOAPEMRMessageReceiver implements EMRMessageReceiver {
}
