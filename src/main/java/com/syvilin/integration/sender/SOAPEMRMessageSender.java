package com.syvilin.integration.sender;

import java.io.Serializable;

import org.springframework.context.annotation.Profile;

@Profile("INTEGRATION_SOAP")
public class SOAPEMRMessageSender implements EMRMessageSender{

    @Override
    public void sendEvent(Serializable messageToSend) {
        throw new IllegalArgumentException("Message sender not implemented");

    }
}
