/*
 * Collects the settings of one message header through chained setters and hands them to a
 * RequestBody. Each setter stores one field and returns the same builder. build then passes all
 * sixteen fields to the RequestBody constructor in a fixed order. The static labels are filled
 * when the class loads, through MessageWriter.decryptString, and toString places them before each
 * field's value. Boolean and object fields that were never set stay null, the primitive booleans
 * stay false and sequence stays zero.
 */
package app.message;

import app.auth.devicestore.EncryptionKey;
import app.msl.ContentSummary;
import app.sections.ToStringHelper;

import java.util.Arrays;

import messages.EventSink;
import userauth.UserAuthData;

/**
 * Is not thread-safe in any visible way; one builder is meant to be filled and built by a single
 * caller.
 */
public class HeaderBuilder {
   /**
    * The label strings are shared by every instance and are read only by toString, so reassigning
    * them changes the output of all builders.
    */
   static String labelResponse;
   static String labelCipher;
   static String labelAck;
   static String labelUserAuth;
   static String labelTrusted;
   static String labelCompression;
   static String labelRequest;
   static String labelCompressed;
   static String labelRenewable;
   static String labelSender;
   static String labelToken;
   static String labelData;
   static String labelSigned;
   static String labelEnd;
   static String labelErrorMessage;
   private Boolean isSigned;
   private Boolean isCompressed;
   private Boolean isRenewable;
   private String token;
   private EventSink sender;
   private UserAuthData userAuth;
   private byte[] data;
   private String errorMessage;
   private ContentSummary compression;
   private Boolean isResponse;
   private Boolean isAck;
   private Boolean isRequest;
   /**
    * Is primitive, unlike most of the flags, so it reaches build as false rather than null when
    * never set.
    */
   private boolean hasMaster;
   private EncryptionKey cipher;
   private boolean isTrusted;
   private int sequence;

   static {
      // Runs once at class load, so the labels are in place before any toString call. Calling
      // MessageWriter.decryptString also makes the JVM initialise MessageWriter first.
      initLabels(false);
   }

   /**
    * With refresh true it first calls itself with false and then runs the assignments again, so
    * each label is assigned twice. With false they are assigned once. The recursion is always
    * exactly one level deep.
    */
   public static void initLabels(boolean refresh) {
      if (refresh) {
         initLabels(false);
      }

      labelResponse = MessageWriter.decryptString("");
      labelCipher = MessageWriter.decryptString("");
      labelRequest = MessageWriter.decryptString("");
      labelUserAuth = MessageWriter.decryptString("");
      labelErrorMessage = MessageWriter.decryptString("");
      labelEnd = MessageWriter.decryptString("");
      labelCompressed = MessageWriter.decryptString("");
      labelRenewable = MessageWriter.decryptString("");
      labelCompression = MessageWriter.decryptString("");
      labelAck = MessageWriter.decryptString("");
      labelTrusted = MessageWriter.decryptString("");
      labelToken = MessageWriter.decryptString("");
      labelSigned = MessageWriter.decryptString("");
      labelSender = MessageWriter.decryptString("");
      labelData = MessageWriter.decryptString("");
   }

   public HeaderBuilder setSequence(final int sequence) {
      this.sequence = sequence;
      return this;
   }

   public HeaderBuilder setCompression(final ContentSummary compression) {
      this.compression = compression;
      return this;
   }

   /**
    * Writes the isCompressed field, which build passes in the second constructor position.
    */
   public HeaderBuilder setEncrypted(final Boolean isCompressed) {
      this.isCompressed = isCompressed;
      return this;
   }

   public HeaderBuilder setCipher(final EncryptionKey cipher) {
      this.cipher = cipher;
      return this;
   }

   public HeaderBuilder setSigned(final Boolean isSigned) {
      this.isSigned = isSigned;
      return this;
   }

   public HeaderBuilder setToken(final String token) {
      this.token = token;
      return this;
   }

   public HeaderBuilder setSender(final EventSink sender) {
      this.sender = sender;
      return this;
   }

   public HeaderBuilder setUserAuth(final UserAuthData userAuth) {
      this.userAuth = userAuth;
      return this;
   }

   /**
    * Stores the caller's array reference itself, so later changes to that array show up in build
    * and toString.
    */
   public HeaderBuilder setData(final byte[] data) {
      this.data = data;
      return this;
   }

   /**
    * The argument order must match the RequestBody constructor exactly. Several values share the
    * Boolean type, so swapping two of them would still compile.
    */
   public RequestBody build() {
      return new RequestBody(this.isSigned, this.isCompressed, this.isRenewable, this.token, this.sender, this.userAuth, this.data, this.errorMessage, this.compression, this.isResponse, this.isAck, this.isRequest, this.hasMaster, this.cipher, this.isTrusted, this.sequence);
   }

   /**
    * Writes the isAck field, not isResponse. setRequest writes isResponse and setAck writes
    * isRequest, so callers must pick the setter by the field it fills.
    */
   public HeaderBuilder setResponse(final Boolean isAck) {
      this.isAck = isAck;
      return this;
   }

   public HeaderBuilder setRenewable(final Boolean isRenewable) {
      this.isRenewable = isRenewable;
      return this;
   }

   public HeaderBuilder setRequest(final Boolean isResponse) {
      this.isResponse = isResponse;
      return this;
   }

   /**
    * The Boolean argument is unboxed into a primitive field, so passing null throws
    * NullPointerException. setTrusted behaves the same way.
    */
   public HeaderBuilder setMaster(final Boolean hasMaster) {
      this.hasMaster = hasMaster;
      return this;
   }

   public HeaderBuilder setAck(final Boolean isRequest) {
      this.isRequest = isRequest;
      return this;
   }

   public HeaderBuilder setTrusted(final Boolean isTrusted) {
      this.isTrusted = isTrusted;
      return this;
   }

   @Override
   public String toString() {
      // Concatenates each label with its field in a fixed order and prints data through
      // Arrays.toString, which prints the element values. The sequence and a closing brace go to
      // ToStringHelper.appendAndBuild. The hasMaster flag is left out of the text.
      return ToStringHelper.appendAndBuild(
              (new StringBuilder(
                      labelSigned)).append(this.isSigned).append(labelCompressed).append(this.isCompressed).append(labelRenewable).append(this.isRenewable).append(labelToken)
                      .append(this.token).append(labelSender).append(this.sender).append(labelUserAuth).append(this.userAuth).append(labelData)
                      .append(Arrays.toString(this.data)).append(labelErrorMessage).append(this.errorMessage).append(labelCompression).append(this.compression)
                      .append(labelResponse).append(this.isResponse).append(labelAck).append(this.isAck).append(labelRequest).append(this.isRequest)
                      .append(labelCipher).append(this.cipher).append(labelTrusted).append(this.isTrusted).append(labelEnd), this.sequence, '}');
   }
}
