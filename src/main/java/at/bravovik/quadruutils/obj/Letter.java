/*
 * Data holder for a message queued between two players, serialized by Gson in LetterStorage.
 * blockingZoneName links it to a Zone by case-insensitive name, and the letter is handed over once
 * that zone is open.
 */
package at.bravovik.quadruutils.obj;

import java.util.UUID;

public class Letter {
    public UUID senderUuid;
    public String senderName;
    public UUID receiverUuid;
    public String message;
    public String blockingZoneName; // In welcher Zone darf der Brief nicht geliefert werden?

    public Letter(UUID senderUuid, String senderName, UUID receiverUuid, String message, String blockingZoneName) {
        this.senderUuid = senderUuid;
        this.senderName = senderName;
        this.receiverUuid = receiverUuid;
        this.message = message;
        this.blockingZoneName = blockingZoneName;
    }
}
