/*
 * Turns messages into JSON objects. writeMessage dispatches on the runtime type to writeResponse
 * or writeError. Each of these fills a JsonObject2 under static key strings, and writeHeader adds
 * the envelope part. Nested parts such as user authentication data, service tokens, tickets and
 * handshakes go through decodeJson, which encodes them as JSON bytes and reparses them into
 * JsonObject2. The key strings and decodeTable are set up at class load by initStrings and
 * decryptString. The serviceContext given at construction is used for every encode.
 */
package app.message;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.io.MslEncoderException;

import json.JsonArray;
import json.JsonObject2;
import json.JsonReader2;

import java.nio.charset.Charset;
import java.util.Date;
import java.util.Set;

import schemes.Envelope;

import codec.DefaultServiceContext;
import encoding.EncodingFormat;
import codec.MessageEncoder;
import encoding.ServiceContext;

import handshake.Handshake;
import handshake.Ticket;

import messages.ErrorMessage;
import messages.EventSink;
import messages.Message;
import messages.ResponseMessage;
import messages.ServiceToken;

import tokens.CacheItem;
import tokens.CacheRecord;
import tokens.MasterToken;

import userauth.UserAuthData;

public final class MessageWriter implements EventSink {
   static String keyMessageId;
   static String keyErrorCode;
   static String keySequence;
   static String keyTimestamp;
   static String keyError;
   static String keyExpiration;
   static String keyHeaderName;
   static String keyIsRequest;
   static String keyIsEmpty;
   static String charsetName;
   static String keyIsSupported;
   static String keyId;
   static String keyCapabilities;
   static String keyUserAuthData;
   static String keyMessageSerial;
   static String keyIsRequestFlag;
   static String keyIsDefault;
   static String keyPayload;
   static String keyRenewalTime;
   static String keyKeyPair;
   static String valueUnknown;
   static String keyAlgorithm;
   static String keyRecipients;
   static String keyHasKey;
   static String keyCreation;
   /**
    * Is null until the first decryptString call, then holds 32767 entries, each between 0 and 62
    * because of the modulo step.
    */
   public static char[] decodeTable;
   static String keyMessageSerialNumber;
   static String keyServiceToken;
   static String keyMasterId;
   static String keyEpoch;
   static String keyErrorData;
   static String keyKeyExchange;
   static String keyStart;
   static String keyPayloadString;
   static String keyErrorMessage;
   static String keyEncrypted;
   static String keyMessageType;
   static String keySessionData;
   static String keyIsEncrypted;
   static String keyRenewable;
   static String keyHeader;
   /**
    * Is set once in the constructor and passed to every toByteArray and getPayload call.
    */
   public final ServiceContext serviceContext;

   static {
      initStrings(false);
   }

   public MessageWriter(DefaultServiceContext context) {
      this.serviceContext = context;
   }

   /**
    * Relies on charsetName having been assigned during class initialisation. Any
    * MslEncoderException from toByteArray propagates to the caller.
    */
   public static JsonObject2 decodeJson(MessageEncoder encoder, ServiceContext context) throws MslEncoderException {
      byte[] chunk = encoder.toByteArray(context, EncodingFormat.JSON);
      Charset utf8 = Charset.forName(charsetName);
      String text = new String(chunk, utf8);
      JsonReader2 reader = new JsonReader2(text);
      return new JsonObject2(reader);
   }

   /**
    * With refresh true the assignments run twice, first through the nested call and then here. The
    * static block calls it with false, so the keys are set before any instance exists.
    */
   public static void initStrings(boolean refresh) {
      if (refresh) {
         initStrings(false);
      }

      keyId = decryptString("");
      keyServiceToken = decryptString("");
      keyErrorData = decryptString("");
      keyExpiration = decryptString("");
      keyRenewable = decryptString("");
      keyCreation = decryptString("");
      keyCapabilities = decryptString("");
      valueUnknown = decryptString("");
      keySequence = decryptString("");
      keyMasterId = decryptString("");
      keyIsEncrypted = decryptString("");
      keyTimestamp = decryptString("");
      keyMessageId = decryptString("");
      keyMessageSerialNumber = decryptString("");
      keyAlgorithm = decryptString("");
      keyErrorCode = decryptString("");
      charsetName = decryptString("");
      keyHasKey = decryptString("");
      keyEpoch = decryptString("");
      keySessionData = decryptString("");
      keyHeaderName = decryptString("");
      keyMessageSerial = decryptString("");
      keyIsRequestFlag = decryptString("");
      keyIsRequest = decryptString("");
      keyPayloadString = decryptString("");
      keyRenewalTime = decryptString("");
      keyError = decryptString("");
      keyKeyPair = decryptString("");
      keyMessageType = decryptString("");
      keyUserAuthData = decryptString("");
      keyRecipients = decryptString("");
      keyPayload = decryptString("");
      keyEncrypted = decryptString("");
      keyIsSupported = decryptString("");
      keyErrorMessage = decryptString("");
      keyIsDefault = decryptString("");
      keyStart = decryptString("");
      keyHeader = decryptString("");
      keyIsEmpty = decryptString("");
      keyKeyExchange = decryptString("");
   }

   /**
    * Combines each input character with the table entry at the same position using XOR and returns
    * the result as a new string. Applying it twice to a string gives the original back, because
    * XOR with the same entry cancels.
    */
   public static String decryptString(String input) {
      char[] table = decodeTable;
      // the shared key table is built once on first use
      if (table == null) {
         decodeTable = new char[32767];
         int value = 3;

         for (int index = 0; index < 32767; ++index) {
            // After the modulo the value is between 0 and 62 and index stays below 32767, so the
            // sum never overflows int and never turns negative.
            value = (value ^ index) + value + 107;
            value %= 63;
            decodeTable[index] = (char) value;
         }
      }

      // A new char array starts at zero, so the addition below equals chars[i] ^ decodeTable[i].
      char[] output = new char[input.length()];
      char[] chars = input.toCharArray();

      // The index is also used on decodeTable, so an input longer than 32767 characters throws
      // ArrayIndexOutOfBoundsException.
      for (int i = 0; i < input.length(); ++i) {
         output[i] = (char) (output[i] + (chars[i] ^ decodeTable[i]));
      }

      return new String(output);
   }

   /**
    * Adds nothing when the envelope is null. The nested object is stored under keyError only after
    * its three entries succeed. If getPayload fails with a crypto or encoding exception,
    * valueUnknown is stored under the same key instead. Values are passed before the key constant
    * in every put here.
    */
   public final void writeHeader(final JsonObject2 jsonObject2, final Envelope envelope) {
      if (envelope != null) {
         try {
            JsonObject2 jsonObject2Other = new JsonObject2();
            jsonObject2Other.put((Object) envelope.header.name, keyHeaderName);
            jsonObject2Other.put((Object) envelope.getId(), keyId);
            jsonObject2Other.put(envelope.getPayload(this.serviceContext, EncodingFormat.JSON), keyPayload);
            jsonObject2.put(jsonObject2Other, keyError);
         }
         catch (MslCryptoException | MslEncoderException ex) {
            jsonObject2.put((Object) valueUnknown, keyError);
         }
      }
   }

   /**
    * errorMessage must be non-null, because its fields are read without a check. The envelope is
    * added after the plain fields and before the message type.
    */
   public final void writeError(final String value, final ErrorMessage errorMessage) {
      JsonObject2 jsonObject2 = new JsonObject2();
      jsonObject2.put((Object) errorMessage.messageId, keyMessageId);
      jsonObject2.put(new Integer(errorMessage.errorCode), keyErrorCode);
      jsonObject2.put(new Long(errorMessage.epoch), keyEpoch);
      jsonObject2.put(errorMessage.errorMessage, keyErrorMessage);
      jsonObject2.put((Object) errorMessage.errorData, keyErrorData);
      // Converts seconds to the milliseconds that Date expects, so a timestamp of 1700 becomes
      // 1,700,000 ms. A null timestamp is stored as null.
      jsonObject2.put((errorMessage.timestamp != null) ? new Date(errorMessage.timestamp.longValue() * 1000L) : null, keyTimestamp);
      this.writeHeader(jsonObject2, errorMessage.envelope);
      jsonObject2.put((Object) value, keyMessageType);
      jsonObject2.toString(4);
   }

   /**
    * Catches every Throwable, including encoding errors, NullPointerException and
    * ClassCastException from the writers, so no failure reaches the caller. For any other message
    * type only the class name is computed.
    */
   public final void writeMessage(final String messageType, final Message message) {
      try {
         if (message instanceof ResponseMessage) {
            this.writeResponse(messageType, (ResponseMessage) message);
         } else if (message instanceof ErrorMessage) {
            this.writeError(messageType, (ErrorMessage) message);
         } else {
            message.getClass().toString();
         }
      } catch (Throwable ignored) {
      }
   }

   /**
    * The envelope may be null for writeHeader. When masterToken is also null, the encrypted check
    * further down reads envelope.header and throws. cacheRecords is iterated without a null check,
    * so it must be non-null.
    */
   public final void writeResponse(final String messageType, final ResponseMessage responseMessage) throws MslEncoderException {
      JsonObject2 jsonObject2 = new JsonObject2();
      this.writeHeader(jsonObject2, responseMessage.envelope);
      final MasterToken masterToken = responseMessage.masterToken;
      if (masterToken != null) {
         JsonObject2 jsonObject2Other = new JsonObject2();
         jsonObject2Other.put((Object) masterToken.id, keyId);
         jsonObject2Other.put(masterToken.algorithm, keyAlgorithm);
         // Stores creation time as Date text, while start time is stored as a Date object. Both
         // are scaled from seconds to milliseconds.
         jsonObject2Other.put((Object) new Date(masterToken.creationTime * 1000L).toString(), keyCreation);
         jsonObject2Other.put(masterToken.expiration, keyExpiration);
         jsonObject2Other.put(new Date(masterToken.startTime * 1000L), keyStart);
         jsonObject2Other.put(new Long(masterToken.sequence), keySequence);
         jsonObject2Other.put(masterToken.keyPair, keyKeyPair);
         jsonObject2Other.put(new Long(masterToken.serialNumber), keyMessageSerialNumber);
         jsonObject2.put(jsonObject2Other, keyHeader);
      }
      final UserAuthData userAuthData = responseMessage.userAuthData;
      if (userAuthData != null) {
         jsonObject2.put(decodeJson(userAuthData, this.serviceContext), keyUserAuthData);
      }
      final CacheItem cacheItem = responseMessage.cacheItem;
      if (cacheItem != null) {
         JsonObject2 jsonObject2Other2 = new JsonObject2();
         jsonObject2Other2.put(new Long(cacheItem.renewalTime), keyRenewalTime);
         jsonObject2Other2.put(new Date(cacheItem.startTime * 1000L), keyStart);
         jsonObject2Other2.put(cacheItem.expiration, keyExpiration);
         jsonObject2Other2.put(new Date(cacheItem.creationTime * 1000L), keyCreation);
         jsonObject2Other2.put(new Long(cacheItem.masterId), keyMasterId);
         jsonObject2.put(jsonObject2Other2, keySessionData);
      }
      jsonObject2.put(responseMessage.isEncrypted ? Boolean.TRUE : Boolean.FALSE, keyIsEncrypted);
      // Is false only when there is no master token and the envelope header is not marked
      // encrypted. Otherwise it is true.
      jsonObject2.put(responseMessage.masterToken == null && !responseMessage.envelope.header.encrypted ? Boolean.FALSE : Boolean.TRUE, keyEncrypted);
      jsonObject2.put(responseMessage.request ? Boolean.TRUE : Boolean.FALSE, keyIsRequest);
      jsonObject2.put(new Long(responseMessage.epoch), keyEpoch);
      jsonObject2.put(responseMessage.requestFlag, keyIsRequestFlag);
      final ServiceToken serviceToken = responseMessage.serviceToken;
      if (serviceToken != null) {
         jsonObject2.put(decodeJson(serviceToken, this.serviceContext), keyServiceToken);
      }
      final Set tickets = responseMessage.tickets;
      if (tickets != null) {
         final JsonArray jsonArray = new JsonArray();
         // tickets is a raw Set cast to Set<Ticket>, so a non-Ticket element throws
         // ClassCastException inside the loop.
         for (final Ticket ticket : (Set<Ticket>) tickets) {
            final JsonObject2 ticketJson = decodeJson(ticket, this.serviceContext);
            jsonArray.values.add(ticketJson);
         }
         jsonObject2.put(jsonArray, keyCapabilities);
      }
      final Handshake handshake = responseMessage.handshake;
      if (handshake != null) {
         jsonObject2.put(decodeJson(handshake, this.serviceContext), keyKeyExchange);
      }
      final Set cacheRecords = responseMessage.cacheRecords;
      final JsonArray jsonArray2 = new JsonArray();
      for (final CacheRecord cacheRecord : (Set<CacheRecord>) cacheRecords) {
         final JsonObject2 jsonObject2Other3 = new JsonObject2();
         jsonObject2Other3.put(cacheRecord.supported ? Boolean.TRUE : Boolean.FALSE, keyIsSupported);
         jsonObject2Other3.put(cacheRecord.data != null ? Boolean.TRUE : Boolean.FALSE, keyHasKey);
         jsonObject2Other3.put(cacheRecord.renewable ? Boolean.TRUE : Boolean.FALSE, keyRenewable);
         // Marks a record as default only when both masterId and secondaryId equal -1. One of them
         // alone is not enough.
         jsonObject2Other3.put(cacheRecord.masterId == -1L && cacheRecord.secondaryId == -1L ? Boolean.TRUE : Boolean.FALSE, keyIsDefault);
         // Together with the payload test below, this makes present data produce either isEmpty
         // true or a payload string, never both. Null data gives hasKey false, isEmpty false and
         // no payload.
         jsonObject2Other3.put(cacheRecord.data != null && cacheRecord.data.length == 0 ? Boolean.TRUE : Boolean.FALSE, keyIsEmpty);
         jsonObject2Other3.put(new Long(cacheRecord.masterId), keyMasterId);
         jsonObject2Other3.put((Object) cacheRecord.messageSerial, keyMessageSerial);
         if (cacheRecord.data != null && cacheRecord.data.length > 0) {
            // Decodes the record bytes with the same charset that decodeJson uses.
            jsonObject2Other3.put((Object) new String(cacheRecord.data, Charset.forName(charsetName)), keyPayloadString);
         }
         jsonArray2.values.add(jsonObject2Other3);
      }
      jsonObject2.put(jsonArray2, keyRecipients);
      jsonObject2.put((Object) messageType, keyMessageType);
      jsonObject2.toString(4);
   }
}
