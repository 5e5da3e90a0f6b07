/*
 * Wraps BasicNetwork so every request and header step consults the shared NetworkHooks.hooks list
 * before and after the underlying call. With the list empty, requests pass straight through and
 * responses or VolleyErrors reach the caller unchanged.
 */
package app.net;

import android.content.Context;

import app.http.MslHurlStack;

import com.netflix.android.volley.NetworkResponse;
import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;
import com.netflix.android.volley.toolbox.BasicNetwork;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class InterceptingNetwork extends BasicNetwork {

   public InterceptingNetwork(final Context context, final MslHurlStack httpStack) {
      super(httpStack);
      // The application context is fetched and discarded, so a null context throws here.
      context.getApplicationContext();
   }

   @Override
   public final NetworkResponse performRequest(final Request request) throws VolleyError {
      try {
         final CopyOnWriteArrayList hooks = NetworkHooks.hooks;
         final Iterator iterator = hooks.iterator();
         // Any registered hook fails its cast.
         if (iterator.hasNext()) {
            iterator.next().getClass();
            throw new ClassCastException();
         }
         final NetworkResponse response = super.performRequest(request);
         // A fresh iterator is taken after the request so hooks added during it are seen.
         final Iterator afterIterator = hooks.iterator();
         if (afterIterator.hasNext()) {
            afterIterator.next().getClass();
            throw new ClassCastException();
         }
         return response;
      }
      catch (VolleyError volleyError) {
         // ClassCastExceptions thrown in the try are not VolleyErrors, so this catch sees only
         // failures from BasicNetwork.performRequest.
         final Iterator errorIterator = NetworkHooks.hooks.iterator();
         if (!errorIterator.hasNext()) {
            throw volleyError;
         }
         errorIterator.next().getClass();
         throw new ClassCastException();
      }
   }

   @Override
   public final void a(final Request request, final HashMap hashMap) {
      // With no hooks this method does nothing.
      final Iterator iterator = NetworkHooks.hooks.iterator();
      if (iterator.hasNext()) {
         iterator.next().getClass();
         throw new ClassCastException();
      }
   }
}
