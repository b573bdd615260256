/*
 * Sender active under INTEGRATION_SOAP. Its sendEvent always throws IllegalArgumentException and
 * sends nothing.
 */
package com.syvilin.integration.sender;

import java.io.Serializable;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;

@Profile("INTEGRATION_SOAP")
@Service
public class SOAPEMRMessageSender implements EMRMessageSender{

    @Override
    public void sendEvent(Serializable messageToSend) {
        throw new IllegalArgumentException("Message sender not implemented");

    }
}
