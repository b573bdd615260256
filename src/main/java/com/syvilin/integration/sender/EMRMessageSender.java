/*
 * Contract for sending one Serializable payload over a transport-specific channel.
 */
package com.syvilin.integration.sender;

import java.io.Serializable;

public interface EMRMessageSender {

    public void sendEvent(Serializable messageToSend);
}
