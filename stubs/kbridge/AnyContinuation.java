// Every name the decompiled files give kotlin.coroutines.Continuation at once; the continuation bases in stubs/ implement it so a continuation made by one file casts to the name another file uses.
package kbridge;

public interface AnyContinuation extends async.Resumable, coroutine.Resumption, kotlin.coroutines.Continuation<Object> {
}
