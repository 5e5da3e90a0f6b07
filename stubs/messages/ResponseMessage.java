/*
 * Stand-in for the MSL library's message header (MessageHeader) of a server answer, written from its callers in this project.
 */
package messages;

import handshake.Handshake;
import schemes.Envelope;
import tokens.CacheItem;
import tokens.MasterToken;
import userauth.UserAuthData;

import java.util.HashSet;
import java.util.Set;

public class ResponseMessage implements Message {
    public Envelope envelope;
    public MasterToken masterToken;
    public UserAuthData userAuthData;
    /** The user id token the answer carries (the stand-in's X-MSL-User). */
    public CacheItem cacheItem;
    public boolean isEncrypted;
    public boolean request;
    public long epoch = System.currentTimeMillis() / 1000L;
    public Boolean requestFlag = Boolean.FALSE;
    public ServiceToken serviceToken;
    public Set tickets;
    public Handshake handshake;
    public Set cacheRecords = new HashSet();
}
