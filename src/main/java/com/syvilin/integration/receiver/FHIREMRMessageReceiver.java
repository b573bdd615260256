package com.syvilin.integration.receiver;

import org.springframework.context.annotation.Profile;

@Profile("INTEGRATION_FHIR")
public class FHIREMRMessageReceiver implements EMRMessageReceiver {
}
