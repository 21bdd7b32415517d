/*
 * Holds the client and server bindings of a gRPC service with eight unary methods whose request
 * and response messages come from NegotiatorOuterClass. Each method's MethodDescriptor is built on
 * first use and cached in a volatile static field, and the three client stub styles, the server
 * base class and the service descriptor all reach descriptors through those getters. Clients build
 * an async observer, blocking or ListenableFuture stub from a Channel. Servers subclass
 * NegotiatorImplBase and register it, and bindService then routes each incoming call through
 * MethodHandlers by an integer id. The id constants, the switch in MethodHandlers and the
 * bindService registrations have to stay in step.
 */
package io.ballerina.observe.choreo.gen;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Used only through static members and nested types. It keeps no instance state, and all of its
 * shared state is the lazily filled descriptor caches, which one class-wide lock guards.
 */
public final class NegotiatorGrpc {

  /**
   * The private constructor blocks instantiation, so callers cannot create instances of the holder
   * class.
   */
  private NegotiatorGrpc() {}

  /**
   * Fully qualified service name. generateFullMethodName joins it to a method name with a slash,
   * so getAst travels as "v0_1_2.Negotiator/getAst", both as the client's request path and as the
   * key the server matches. Client and server must both use the same string, or calls fail as
   * unknown methods.
   */
  public static final String SERVICE_NAME = "v0_1_2.Negotiator";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse> getGetAstMethod;

  /**
   * The annotation repeats the full name, message types and UNARY kind as metadata that tools can
   * read without calling the getter. It has to agree with the values passed to the builder below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getAst",
      requestType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest.class,
      responseType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse> getGetAstMethod() {
    // The volatile field is copied into a local so it is read once on the fast path, and the value
    // returned is the one that was checked.
    io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse> getGetAstMethod;
    // Fast path. Once the descriptor is published, every later caller returns it without taking
    // the lock.
    if ((getGetAstMethod = NegotiatorGrpc.getGetAstMethod) == null) {
      // This class-wide lock is shared by all eight getters and by getServiceDescriptor.
      // getServiceDescriptor calls these getters while already holding it, which works because
      // Java monitors are reentrant.
      synchronized (NegotiatorGrpc.class) {
        // The field is checked again under the lock because another thread may have built and
        // published the descriptor between the first check and acquiring the lock. Without this
        // check two distinct instances could be handed out.
        if ((getGetAstMethod = NegotiatorGrpc.getGetAstMethod) == null) {
          // The descriptor is fully built before the volatile write, so any thread that reads a
          // non-null field sees a complete object. The marshallers take the default message
          // instances and use their parsers to turn wire bytes into GetAstRequest and
          // GetAstResponse. The schema supplier lets reflection tools find the matching protobuf
          // method descriptor.
          NegotiatorGrpc.getGetAstMethod = getGetAstMethod =
              io.grpc.MethodDescriptor.<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getAst"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NegotiatorMethodDescriptorSupplier("getAst"))
              .build();
        }
      }
    }
    // Every call after the first returns the same cached instance. Stubs, bindService and
    // getServiceDescriptor therefore all share one descriptor object for getAst.
    return getGetAstMethod;
  }

  /**
   * Cache for the validateProjectSecret descriptor. It stays null until the first request and is
   * written once under the class lock.
   */
  private static volatile io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse> getValidateProjectSecretMethod;

  /**
   * Metadata for validateProjectSecret, whose full name on the wire is
   * "v0_1_2.Negotiator/validateProjectSecret".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "validateProjectSecret",
      requestType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest.class,
      responseType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse> getValidateProjectSecretMethod() {
    // The volatile field is copied into a local, as in getGetAstMethod, so the fast path reads it
    // only once.
    io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse> getValidateProjectSecretMethod;
    // Uses the same double-checked lazy build as getGetAstMethod, under the same
    // NegotiatorGrpc.class lock.
    if ((getValidateProjectSecretMethod = NegotiatorGrpc.getValidateProjectSecretMethod) == null) {
      synchronized (NegotiatorGrpc.class) {
        if ((getValidateProjectSecretMethod = NegotiatorGrpc.getValidateProjectSecretMethod) == null) {
          // The name given to the schema supplier must equal the method's name in the proto file
          // descriptor. Otherwise getMethodDescriptor finds nothing and returns null.
          NegotiatorGrpc.getValidateProjectSecretMethod = getValidateProjectSecretMethod =
              io.grpc.MethodDescriptor.<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "validateProjectSecret"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NegotiatorMethodDescriptorSupplier("validateProjectSecret"))
              .build();
        }
      }
    }
    // Returns the shared cached instance, the same object the stubs and the server registration
    // use.
    return getValidateProjectSecretMethod;
  }

  /**
   * Cache for the getObsIdAndProjectSecret descriptor, filled lazily and then never replaced.
   */
  private static volatile io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse> getGetObsIdAndProjectSecretMethod;

  /**
   * Declares getObsIdAndProjectSecret as UNARY, meaning exactly one request message and one
   * response message per call.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getObsIdAndProjectSecret",
      requestType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest.class,
      responseType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse> getGetObsIdAndProjectSecretMethod() {
    // The local copy keeps the checked value and the returned value identical even if another
    // thread publishes in between.
    io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse> getGetObsIdAndProjectSecretMethod;
    // Unlocked first read. It is null only until some thread finishes the build below.
    if ((getGetObsIdAndProjectSecretMethod = NegotiatorGrpc.getGetObsIdAndProjectSecretMethod) == null) {
      // The lock serialises concurrent first calls, so only one thread runs the builder.
      synchronized (NegotiatorGrpc.class) {
        // The re-read under the lock sees a value another thread may have published while this one
        // waited.
        if ((getGetObsIdAndProjectSecretMethod = NegotiatorGrpc.getGetObsIdAndProjectSecretMethod) == null) {
          // The request and response marshallers fix the message classes. A peer sending bytes
          // that do not parse as GetObsIdAndProjectSecretRequest makes the call fail rather than
          // reach the service code.
          NegotiatorGrpc.getGetObsIdAndProjectSecretMethod = getGetObsIdAndProjectSecretMethod =
              io.grpc.MethodDescriptor.<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getObsIdAndProjectSecret"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NegotiatorMethodDescriptorSupplier("getObsIdAndProjectSecret"))
              .build();
        }
      }
    }
    // Returns the cached descriptor, built at most once per class loader.
    return getGetObsIdAndProjectSecretMethod;
  }

  /**
   * Cache for the getProjectSecret descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse> getGetProjectSecretMethod;

  /**
   * Metadata for getProjectSecret, whose wire path is "v0_1_2.Negotiator/getProjectSecret".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getProjectSecret",
      requestType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest.class,
      responseType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse> getGetProjectSecretMethod() {
    io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse> getGetProjectSecretMethod;
    // Fast-path check, the same pattern as the other method getters.
    if ((getGetProjectSecretMethod = NegotiatorGrpc.getGetProjectSecretMethod) == null) {
      // Takes the same lock as every other getter, so concurrent first calls to different getters
      // also wait on each other.
      synchronized (NegotiatorGrpc.class) {
        if ((getGetProjectSecretMethod = NegotiatorGrpc.getGetProjectSecretMethod) == null) {
          // Builds the descriptor from GetProjectSecretRequest and GetProjectSecretResponse and
          // publishes it through the volatile field in one assignment chain.
          NegotiatorGrpc.getGetProjectSecretMethod = getGetProjectSecretMethod =
              io.grpc.MethodDescriptor.<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getProjectSecret"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NegotiatorMethodDescriptorSupplier("getProjectSecret"))
              .build();
        }
      }
    }
    // Returns the shared instance.
    return getGetProjectSecretMethod;
  }

  /**
   * Cache for the getObservabilityUrl descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse> getGetObservabilityUrlMethod;

  /**
   * Declares getObservabilityUrl as a unary method with GetObservabilityUrlRequest in and
   * GetObservabilityUrlResponse out.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getObservabilityUrl",
      requestType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest.class,
      responseType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse> getGetObservabilityUrlMethod() {
    io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse> getGetObservabilityUrlMethod;
    // The descriptor is built only when this read finds null.
    if ((getGetObservabilityUrlMethod = NegotiatorGrpc.getGetObservabilityUrlMethod) == null) {
      synchronized (NegotiatorGrpc.class) {
        // Re-checked inside the lock before building.
        if ((getGetObservabilityUrlMethod = NegotiatorGrpc.getGetObservabilityUrlMethod) == null) {
          // setSampledToLocalTracing(true) sets gRPC's local tracing sampling flag on this method,
          // as is done for every method in this service.
          NegotiatorGrpc.getGetObservabilityUrlMethod = getGetObservabilityUrlMethod =
              io.grpc.MethodDescriptor.<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getObservabilityUrl"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NegotiatorMethodDescriptorSupplier("getObservabilityUrl"))
              .build();
        }
      }
    }
    // Returns the cached descriptor.
    return getGetObservabilityUrlMethod;
  }

  /**
   * Cache for the method named getApplicationId. Its message types are GetAppIdRequest and
   * GetAppIdResponse, so the field name and the type names differ.
   */
  private static volatile io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse> getGetApplicationIdMethod;

  /**
   * The full name uses "getApplicationId" even though the messages are the GetAppId types. The
   * wire path follows the method name, not the message names.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getApplicationId",
      requestType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest.class,
      responseType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse> getGetApplicationIdMethod() {
    io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse> getGetApplicationIdMethod;
    // Lock-free read for the common case where the descriptor already exists.
    if ((getGetApplicationIdMethod = NegotiatorGrpc.getGetApplicationIdMethod) == null) {
      synchronized (NegotiatorGrpc.class) {
        // Second check prevents a duplicate build after waiting for the lock.
        if ((getGetApplicationIdMethod = NegotiatorGrpc.getGetApplicationIdMethod) == null) {
          // The name passed to the schema supplier is "getApplicationId", matching the full method
          // name, so reflection looks it up under that name.
          NegotiatorGrpc.getGetApplicationIdMethod = getGetApplicationIdMethod =
              io.grpc.MethodDescriptor.<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getApplicationId"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NegotiatorMethodDescriptorSupplier("getApplicationId"))
              .build();
        }
      }
    }
    // Returns the cached descriptor.
    return getGetApplicationIdMethod;
  }

  /**
   * Cache for the getObservabilityIDs descriptor.
   */
  private static volatile io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse> getGetObservabilityIDsMethod;

  /**
   * Metadata for getObservabilityIDs, whose wire path is "v0_1_2.Negotiator/getObservabilityIDs".
   * Method names are case-sensitive on the wire.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getObservabilityIDs",
      requestType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest.class,
      responseType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest,
      io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse> getGetObservabilityIDsMethod() {
    io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse> getGetObservabilityIDsMethod;
    // Fast path.
    if ((getGetObservabilityIDsMethod = NegotiatorGrpc.getGetObservabilityIDsMethod) == null) {
      synchronized (NegotiatorGrpc.class) {
        // Re-check under the shared lock.
        if ((getGetObservabilityIDsMethod = NegotiatorGrpc.getGetObservabilityIDsMethod) == null) {
          // Builds and publishes the descriptor for GetObservabilityIDsRequest and
          // GetObservabilityIDsResponse.
          NegotiatorGrpc.getGetObservabilityIDsMethod = getGetObservabilityIDsMethod =
              io.grpc.MethodDescriptor.<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest, io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "getObservabilityIDs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new NegotiatorMethodDescriptorSupplier("getObservabilityIDs"))
              .build();
        }
      }
    }
    // Returns the cached descriptor.
    return getGetObservabilityIDsMethod;
  }

  /**
   * Cache for the linkApplication descriptor. Its response type is com.google.protobuf.Empty.
   */
  private static volatile io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest,
      com.google.protobuf.Empty> getLinkApplicationMethod;

  /**
   * linkApplication replies with Empty, so a successful call carries nothing beyond its completion
   * status.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "linkApplication",
      requestType = io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest,
      com.google.protobuf.Empty> getLinkApplicationMethod() {
    io.grpc.MethodDescriptor<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest, com.google.protobuf.Empty> getLinkApplicationMethod;
    // Fast path.
    if ((getLinkApplicationMethod = NegotiatorGrpc.getLinkApplicationMethod) == null) {
      synchronized (NegotiatorGrpc.class) {
        // Re-check under the lock.
        if ((getLinkApplicationMethod = NegotiatorGrpc.getLinkApplicationMethod) == null) {
          // The response marshaller is built from Empty's default instance, so any response bytes
          // are parsed as an Empty message.
          NegotiatorGrpc.getLinkApplicationMethod = getLinkApplicationMethod =
              io.grpc.MethodDescriptor.<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "linkApplication"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new NegotiatorMethodDescriptorSupplier("linkApplication"))
              .build();
        }
      }
    }
    // Returns the cached descriptor.
    return getLinkApplicationMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static NegotiatorStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub.newStub create the stub with default call options. Settings
    // such as deadlines are added later through the stub's with... methods, which copy it through
    // build.
    io.grpc.stub.AbstractStub.StubFactory<NegotiatorStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NegotiatorStub>() {
        @java.lang.Override
        public NegotiatorStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NegotiatorStub(channel, callOptions);
        }
      };
    // Returns a new async stub bound to the channel. The channel is not closed or owned by the
    // stub.
    return NegotiatorStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static NegotiatorBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, but it produces the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<NegotiatorBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NegotiatorBlockingStub>() {
        @java.lang.Override
        public NegotiatorBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NegotiatorBlockingStub(channel, callOptions);
        }
      };
    // Returns a blocking stub on the given channel with default call options.
    return NegotiatorBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static NegotiatorFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the ListenableFuture variant.
    io.grpc.stub.AbstractStub.StubFactory<NegotiatorFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<NegotiatorFutureStub>() {
        @java.lang.Override
        public NegotiatorFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new NegotiatorFutureStub(channel, callOptions);
        }
      };
    // Returns a future stub on the given channel with default call options.
    return NegotiatorFutureStub.newStub(factory, channel);
  }

  /**
   * Servers extend this class and override the methods they serve. The class is abstract yet
   * declares no abstract method, so a subclass compiles even if it overrides nothing, and every
   * method it leaves alone answers with UNIMPLEMENTED.
   */
  public static abstract class NegotiatorImplBase implements io.grpc.BindableService {

    public void getAst(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse> responseObserver) {
      // Default reply. It completes the call with UNIMPLEMENTED status through the observer and
      // ignores the request, so an override must send its own response and completion.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAstMethod(), responseObserver);
    }

    public void validateProjectSecret(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse> responseObserver) {
      // Default: validateProjectSecret reports UNIMPLEMENTED unless overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getValidateProjectSecretMethod(), responseObserver);
    }

    public void getObsIdAndProjectSecret(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse> responseObserver) {
      // Default: getObsIdAndProjectSecret reports UNIMPLEMENTED unless overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetObsIdAndProjectSecretMethod(), responseObserver);
    }

    public void getProjectSecret(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse> responseObserver) {
      // Default: getProjectSecret reports UNIMPLEMENTED unless overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetProjectSecretMethod(), responseObserver);
    }

    public void getObservabilityUrl(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse> responseObserver) {
      // Default: getObservabilityUrl reports UNIMPLEMENTED unless overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetObservabilityUrlMethod(), responseObserver);
    }

    public void getApplicationId(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse> responseObserver) {
      // Default: getApplicationId reports UNIMPLEMENTED unless overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetApplicationIdMethod(), responseObserver);
    }

    public void getObservabilityIDs(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse> responseObserver) {
      // Default: getObservabilityIDs reports UNIMPLEMENTED unless overridden.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetObservabilityIDsMethod(), responseObserver);
    }

    public void linkApplication(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // Default: linkApplication reports UNIMPLEMENTED unless overridden. An override completes by
      // sending an Empty and calling onCompleted.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getLinkApplicationMethod(), responseObserver);
    }

    /**
     * bindService is final so subclasses cannot change the routing table. It pairs each cached
     * descriptor with a MethodHandlers holding this instance and an id, so incoming calls reach
     * this object's overrides. The definition is built from getServiceDescriptor, so its service
     * name and method set match the client-side descriptors.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // Each addMethod wraps its handler with asyncUnaryCall, which hands over one request and a
      // response observer. The id given to each handler must select the switch case that calls the
      // override with the same name.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetAstMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest,
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse>(
                  this, METHODID_GET_AST)))
          .addMethod(
            getValidateProjectSecretMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest,
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse>(
                  this, METHODID_VALIDATE_PROJECT_SECRET)))
          .addMethod(
            getGetObsIdAndProjectSecretMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest,
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse>(
                  this, METHODID_GET_OBS_ID_AND_PROJECT_SECRET)))
          .addMethod(
            getGetProjectSecretMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest,
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse>(
                  this, METHODID_GET_PROJECT_SECRET)))
          .addMethod(
            getGetObservabilityUrlMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest,
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse>(
                  this, METHODID_GET_OBSERVABILITY_URL)))
          .addMethod(
            getGetApplicationIdMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest,
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse>(
                  this, METHODID_GET_APPLICATION_ID)))
          .addMethod(
            getGetObservabilityIDsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest,
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse>(
                  this, METHODID_GET_OBSERVABILITY_IDS)))
          .addMethod(
            getLinkApplicationMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest,
                com.google.protobuf.Empty>(
                  this, METHODID_LINK_APPLICATION)))
          .build();
    }
  }

  /**
   * Non-blocking client. Each method returns at once, and the response or error is later delivered
   * to the supplied StreamObserver. Stubs are immutable, so changing options yields a new stub
   * through build.
   */
  public static final class NegotiatorStub extends io.grpc.stub.AbstractAsyncStub<NegotiatorStub> {
    /**
     * Private, so instances come only from NegotiatorGrpc.newStub or from build.
     */
    private NegotiatorStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub when a with... method such as withDeadline needs a copy carrying new
     * CallOptions on the same channel.
     */
    @java.lang.Override
    protected NegotiatorStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NegotiatorStub(channel, callOptions);
    }

    public void getAst(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse> responseObserver) {
      // A fresh ClientCall is created for each invocation from this stub's channel and current
      // options, and the single request is sent. The observer receives one onNext followed by
      // onCompleted, or a single onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAstMethod(), getCallOptions()), request, responseObserver);
    }

    public void validateProjectSecret(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse> responseObserver) {
      // Same async pattern for validateProjectSecret.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getValidateProjectSecretMethod(), getCallOptions()), request, responseObserver);
    }

    public void getObsIdAndProjectSecret(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse> responseObserver) {
      // Same async pattern for getObsIdAndProjectSecret.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetObsIdAndProjectSecretMethod(), getCallOptions()), request, responseObserver);
    }

    public void getProjectSecret(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse> responseObserver) {
      // Same async pattern for getProjectSecret.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetProjectSecretMethod(), getCallOptions()), request, responseObserver);
    }

    public void getObservabilityUrl(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse> responseObserver) {
      // Same async pattern for getObservabilityUrl.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetObservabilityUrlMethod(), getCallOptions()), request, responseObserver);
    }

    public void getApplicationId(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse> responseObserver) {
      // Same async pattern for getApplicationId, using the GetAppId message types.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetApplicationIdMethod(), getCallOptions()), request, responseObserver);
    }

    public void getObservabilityIDs(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest request,
        io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse> responseObserver) {
      // Same async pattern for getObservabilityIDs.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetObservabilityIDsMethod(), getCallOptions()), request, responseObserver);
    }

    public void linkApplication(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      // linkApplication delivers an Empty to onNext on success, so the useful signal is
      // onCompleted versus onError.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getLinkApplicationMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Each method blocks the calling thread until the reply arrives. A failed call is thrown as a
   * StatusRuntimeException instead of returned.
   */
  public static final class NegotiatorBlockingStub extends io.grpc.stub.AbstractBlockingStub<NegotiatorBlockingStub> {
    /**
     * Private, so instances come only from newBlockingStub or build.
     */
    private NegotiatorBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new CallOptions for the with... methods.
     */
    @java.lang.Override
    protected NegotiatorBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NegotiatorBlockingStub(channel, callOptions);
    }

    public io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse getAst(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest request) {
      // blockingUnaryCall creates the call, sends the request and waits for the single response.
      // Unless a deadline is set in the call options, it can wait indefinitely.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAstMethod(), getCallOptions(), request);
    }

    public io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse validateProjectSecret(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest request) {
      // Blocking validateProjectSecret. It returns the response or throws on a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getValidateProjectSecretMethod(), getCallOptions(), request);
    }

    public io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse getObsIdAndProjectSecret(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest request) {
      // Blocking getObsIdAndProjectSecret.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetObsIdAndProjectSecretMethod(), getCallOptions(), request);
    }

    public io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse getProjectSecret(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest request) {
      // Blocking getProjectSecret.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetProjectSecretMethod(), getCallOptions(), request);
    }

    public io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse getObservabilityUrl(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest request) {
      // Blocking getObservabilityUrl.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetObservabilityUrlMethod(), getCallOptions(), request);
    }

    public io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse getApplicationId(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest request) {
      // Blocking getApplicationId, returning a GetAppIdResponse.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetApplicationIdMethod(), getCallOptions(), request);
    }

    public io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse getObservabilityIDs(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest request) {
      // Blocking getObservabilityIDs.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetObservabilityIDsMethod(), getCallOptions(), request);
    }

    public com.google.protobuf.Empty linkApplication(io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest request) {
      // Blocking linkApplication. A normal return, with an Empty, means the server completed the
      // call with OK.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getLinkApplicationMethod(), getCallOptions(), request);
    }
  }

  /**
   * Each method returns a ListenableFuture at once. The future completes with the response or
   * fails with the call's status exception, and cancelling it cancels the RPC.
   */
  public static final class NegotiatorFutureStub extends io.grpc.stub.AbstractFutureStub<NegotiatorFutureStub> {
    /**
     * Private, so instances come only from newFutureStub or build.
     */
    private NegotiatorFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copies the stub with new CallOptions for the with... methods.
     */
    @java.lang.Override
    protected NegotiatorFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NegotiatorFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse> getAst(
        io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest request) {
      // futureUnaryCall starts the call immediately. The caller attaches listeners or calls get to
      // wait for the result.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAstMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse> validateProjectSecret(
        io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest request) {
      // Future-style validateProjectSecret.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getValidateProjectSecretMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse> getObsIdAndProjectSecret(
        io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest request) {
      // Future-style getObsIdAndProjectSecret.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetObsIdAndProjectSecretMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse> getProjectSecret(
        io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest request) {
      // Future-style getProjectSecret.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetProjectSecretMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse> getObservabilityUrl(
        io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest request) {
      // Future-style getObservabilityUrl.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetObservabilityUrlMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse> getApplicationId(
        io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest request) {
      // Future-style getApplicationId.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetApplicationIdMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse> getObservabilityIDs(
        io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest request) {
      // Future-style getObservabilityIDs.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetObservabilityIDsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> linkApplication(
        io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest request) {
      // Future-style linkApplication. The future yields an Empty on success.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getLinkApplicationMethod(), getCallOptions()), request);
    }
  }

  /**
   * The ids 0 to 7 tie each bindService registration to a case in MethodHandlers.invoke. Each id
   * must be distinct and appear in both places, because an id with no case falls to the default
   * branch and throws AssertionError when a call arrives.
   */
  private static final int METHODID_GET_AST = 0;
  private static final int METHODID_VALIDATE_PROJECT_SECRET = 1;
  private static final int METHODID_GET_OBS_ID_AND_PROJECT_SECRET = 2;
  private static final int METHODID_GET_PROJECT_SECRET = 3;
  private static final int METHODID_GET_OBSERVABILITY_URL = 4;
  private static final int METHODID_GET_APPLICATION_ID = 5;
  private static final int METHODID_GET_OBSERVABILITY_IDS = 6;
  private static final int METHODID_LINK_APPLICATION = 7;

  /**
   * One adapter per registered method. It implements all four server call shapes so a single class
   * fits any registration, and it dispatches by methodId to the right method of the service
   * implementation. bindService wires only the unary shape.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object whose overrides receive the calls. It is fixed for the handler's
     * lifetime.
     */
    private final NegotiatorImplBase serviceImpl;
    /**
     * Selects the switch case, and is set from the METHODID constants in bindService.
     */
    private final int methodId;

    MethodHandlers(NegotiatorImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unary entry point, called once per incoming request.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because bindService pairs each id with the descriptor whose
      // marshallers produce exactly that request type and expect that response type.
      switch (methodId) {
        case METHODID_GET_AST:
          serviceImpl.getAst((io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest) request,
              (io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse>) responseObserver);
          break;
        case METHODID_VALIDATE_PROJECT_SECRET:
          serviceImpl.validateProjectSecret((io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest) request,
              (io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse>) responseObserver);
          break;
        case METHODID_GET_OBS_ID_AND_PROJECT_SECRET:
          serviceImpl.getObsIdAndProjectSecret((io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest) request,
              (io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse>) responseObserver);
          break;
        case METHODID_GET_PROJECT_SECRET:
          serviceImpl.getProjectSecret((io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest) request,
              (io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse>) responseObserver);
          break;
        case METHODID_GET_OBSERVABILITY_URL:
          serviceImpl.getObservabilityUrl((io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest) request,
              (io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse>) responseObserver);
          break;
        case METHODID_GET_APPLICATION_ID:
          serviceImpl.getApplicationId((io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest) request,
              (io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse>) responseObserver);
          break;
        case METHODID_GET_OBSERVABILITY_IDS:
          serviceImpl.getObservabilityIDs((io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest) request,
              (io.grpc.stub.StreamObserver<io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse>) responseObserver);
          break;
        case METHODID_LINK_APPLICATION:
          serviceImpl.linkApplication((io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        // Reached only for an id outside 0 to 7, which can happen only if registrations and cases
        // drift apart.
        default:
          throw new AssertionError();
      }
    }

    /**
     * The streaming entry point, shared by the client-streaming and bidi shapes.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // This service has no streaming methods, so the switch has only the default branch and
      // throws for any id. bindService wraps every handler with asyncUnaryCall, which does not
      // call this overload.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Gives gRPC reflection access to protobuf schema data, meaning the whole file descriptor from
   * NegotiatorOuterClass and the service inside it. Subclasses add a per-method lookup.
   */
  private static abstract class NegotiatorBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    NegotiatorBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // Returns the file-level descriptor held by NegotiatorOuterClass.
      return io.ballerina.observe.choreo.gen.NegotiatorOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup uses the unqualified name "Negotiator" because the file descriptor already
      // scopes names to its package. If no such service exists, the result is null.
      return getFileDescriptor().findServiceByName("Negotiator");
    }
  }

  /**
   * Used only as the service-level schema descriptor in getServiceDescriptor. It adds nothing to
   * the base class.
   */
  private static final class NegotiatorFileDescriptorSupplier
      extends NegotiatorBaseDescriptorSupplier {
    NegotiatorFileDescriptorSupplier() {}
  }

  /**
   * Attached to each MethodDescriptor so reflection can reach the protobuf method definition by
   * name.
   */
  private static final class NegotiatorMethodDescriptorSupplier
      extends NegotiatorBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * The method name as it appears in the proto service, for example "getAst".
     */
    private final String methodName;

    NegotiatorMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved through the file and service descriptors on each call. It returns null if
      // methodName is not a method of the service.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the whole-service descriptor. It stays null until first requested and then never
   * changes.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked lazy build as the method getters, under the same class lock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Single volatile read on the fast path.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Serialises the first build. The method getters called inside take the same lock again,
      // which reentrancy allows.
      synchronized (NegotiatorGrpc.class) {
        // Re-read under the lock in case another thread finished the build first.
        result = serviceDescriptor;
        if (result == null) {
          // Lists all eight method descriptors, obtained through their getters so they are the
          // same instances the stubs and bindService use. The service name is SERVICE_NAME,
          // matching the prefix of every full method name.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new NegotiatorFileDescriptorSupplier())
              .addMethod(getGetAstMethod())
              .addMethod(getValidateProjectSecretMethod())
              .addMethod(getGetObsIdAndProjectSecretMethod())
              .addMethod(getGetProjectSecretMethod())
              .addMethod(getGetObservabilityUrlMethod())
              .addMethod(getGetApplicationIdMethod())
              .addMethod(getGetObservabilityIDsMethod())
              .addMethod(getLinkApplicationMethod())
              .build();
        }
      }
    }
    // Returns the shared service descriptor, which bindService also uses to build the server
    // definition.
    return result;
  }
}
