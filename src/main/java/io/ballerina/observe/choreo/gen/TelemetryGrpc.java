/*
 * Describes a two-method unary gRPC service, publishMetrics and publishTraces, and provides its
 * client and server plumbing. Each method takes a protobuf request message and answers with Empty.
 * Method descriptors are built lazily and cached in volatile static fields, and
 * getServiceDescriptor combines both into one service descriptor. Clients get an async, blocking
 * or future stub from a Channel; each stub call fetches the cached descriptor and hands it, with
 * the channel and call options, to the gRPC ClientCalls helpers. On the server side, bindService
 * registers a TelemetryImplBase subclass, and MethodHandlers routes each incoming call to the
 * overridden method by an integer id.
 */
package io.ballerina.observe.choreo.gen;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Defines the telemetry GRPC services available at the Choreo API
 *
 */
public final class TelemetryGrpc {

  /**
   * Private constructor: the class only holds static members and nested types, so it is never
   * instantiated.
   */
  private TelemetryGrpc() {}

  /**
   * The name must match the proto package and service; the method descriptors below build their
   * full names from it.
   */
  public static final String SERVICE_NAME = "v0_1_2.Telemetry";

  // Static method descriptors that strictly reflect the proto.
  private static volatile MethodDescriptor<TelemetryOuterClass.MetricsPublishRequest,
      Empty> getPublishMetricsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "publishMetrics",
      requestType = TelemetryOuterClass.MetricsPublishRequest.class,
      responseType = Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<TelemetryOuterClass.MetricsPublishRequest,
      Empty> getPublishMetricsMethod() {
    // Double-checked locking: the volatile field is read into a local first so the common path
    // takes no lock. The second read inside the synchronized block stops two threads that both saw
    // null from building two different descriptors.
    MethodDescriptor<TelemetryOuterClass.MetricsPublishRequest, Empty> getPublishMetricsMethod;
    if ((getPublishMetricsMethod = TelemetryGrpc.getPublishMetricsMethod) == null) {
      synchronized (TelemetryGrpc.class) {
        if ((getPublishMetricsMethod = TelemetryGrpc.getPublishMetricsMethod) == null) {
          // The full name joins SERVICE_NAME and the method name with a slash, e.g.
          // "v0_1_2.Telemetry/publishMetrics", matching the RpcMethod annotation above. The schema
          // supplier resolves the protobuf method descriptor only when something asks for it.
          TelemetryGrpc.getPublishMetricsMethod = getPublishMetricsMethod = 
              MethodDescriptor.<TelemetryOuterClass.MetricsPublishRequest, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  SERVICE_NAME, "publishMetrics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  TelemetryOuterClass.MetricsPublishRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Empty.getDefaultInstance()))
                  .setSchemaDescriptor(new TelemetryMethodDescriptorSupplier("publishMetrics"))
                  .build();
          }
        }
     }
     return getPublishMetricsMethod;
  }
  /**
   * Cache for the publishTraces descriptor, filled by getPublishTracesMethod with the same locking
   * scheme as the metrics one.
   */
  private static volatile MethodDescriptor<TelemetryOuterClass.TracesPublishRequest,
      Empty> getPublishTracesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "publishTraces",
      requestType = TelemetryOuterClass.TracesPublishRequest.class,
      responseType = Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static MethodDescriptor<TelemetryOuterClass.TracesPublishRequest,
      Empty> getPublishTracesMethod() {
    // Same lazy pattern as getPublishMetricsMethod, locking on the class object, so the three lazy
    // getters in this class never build at the same time.
    MethodDescriptor<TelemetryOuterClass.TracesPublishRequest, Empty> getPublishTracesMethod;
    if ((getPublishTracesMethod = TelemetryGrpc.getPublishTracesMethod) == null) {
      synchronized (TelemetryGrpc.class) {
        if ((getPublishTracesMethod = TelemetryGrpc.getPublishTracesMethod) == null) {
          TelemetryGrpc.getPublishTracesMethod = getPublishTracesMethod = 
              MethodDescriptor.<TelemetryOuterClass.TracesPublishRequest, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  SERVICE_NAME, "publishTraces"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  TelemetryOuterClass.TracesPublishRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  Empty.getDefaultInstance()))
                  .setSchemaDescriptor(new TelemetryMethodDescriptorSupplier("publishTraces"))
                  .build();
          }
        }
     }
     return getPublishTracesMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static TelemetryStub newStub(io.grpc.Channel channel) {
    // The anonymous factory lets the AbstractStub base create the stub with default CallOptions;
    // build below reuses the same constructor whenever a with-style call derives a copy carrying
    // new options.
    io.grpc.stub.AbstractStub.StubFactory<TelemetryStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TelemetryStub>() {
        @java.lang.Override
        public TelemetryStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TelemetryStub(channel, callOptions);
        }
      };
    return TelemetryStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static TelemetryBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<TelemetryBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TelemetryBlockingStub>() {
        @java.lang.Override
        public TelemetryBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TelemetryBlockingStub(channel, callOptions);
        }
      };
    return TelemetryBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static TelemetryFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<TelemetryFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<TelemetryFutureStub>() {
        @java.lang.Override
        public TelemetryFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new TelemetryFutureStub(channel, callOptions);
        }
      };
    return TelemetryFutureStub.newStub(factory, channel);
  }

  /**
   * Base for server implementations: subclasses override publishMetrics and/or publishTraces.
   * bindService always registers both methods, so a method left unoverridden still answers, with
   * the UNIMPLEMENTED status.
   */
  public static abstract class TelemetryImplBase implements io.grpc.BindableService {

    /**
     * The default body answers the caller with an UNIMPLEMENTED status through the observer
     * instead of throwing. An override must itself finish the call on responseObserver, with
     * onNext and onCompleted or with onError.
     */
    public void publishMetrics(TelemetryOuterClass.MetricsPublishRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getPublishMetricsMethod(), responseObserver);
    }

    public void publishTraces(TelemetryOuterClass.TracesPublishRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getPublishTracesMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the wiring. Each method descriptor is paired with a
     * MethodHandlers that carries this instance and a METHODID constant, and asyncUnaryCall adapts
     * that handler into a server call handler.
     */
    @Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPublishMetricsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                TelemetryOuterClass.MetricsPublishRequest,
                Empty>(
                  this, METHODID_PUBLISH_METRICS)))
          .addMethod(
            getPublishTracesMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                TelemetryOuterClass.TracesPublishRequest,
                Empty>(
                  this, METHODID_PUBLISH_TRACES)))
          .build();
    }
  }

  /**
   * Callback-style client: each call returns at once, and the reply or error arrives later on the
   * given StreamObserver.
   */
  public static final class TelemetryStub extends io.grpc.stub.AbstractAsyncStub<TelemetryStub> {
    private TelemetryStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected TelemetryStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TelemetryStub(channel, callOptions);
    }

    /**
     * Starts a new ClientCall on the stub's channel with its current options; on success the
     * single Empty reaches onNext, then onCompleted.
     */
    public void publishMetrics(TelemetryOuterClass.MetricsPublishRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getPublishMetricsMethod(), getCallOptions()), request, responseObserver);
    }

    public void publishTraces(TelemetryOuterClass.TracesPublishRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getPublishTracesMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: each call waits on the calling thread for the reply and throws
   * StatusRuntimeException if the RPC fails.
   */
  public static final class TelemetryBlockingStub extends io.grpc.stub.AbstractBlockingStub<TelemetryBlockingStub> {
    private TelemetryBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected TelemetryBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TelemetryBlockingStub(channel, callOptions);
    }

    /**
     * Returns the server's Empty only after the call has completed; no partial result is possible
     * for this unary method.
     */
    public Empty publishMetrics(TelemetryOuterClass.MetricsPublishRequest request) {
      return blockingUnaryCall(
          getChannel(), getPublishMetricsMethod(), getCallOptions(), request);
    }

    public Empty publishTraces(TelemetryOuterClass.TracesPublishRequest request) {
      return blockingUnaryCall(
          getChannel(), getPublishTracesMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-style client: each call returns a ListenableFuture that completes with Empty or fails
   * with the call's status.
   */
  public static final class TelemetryFutureStub extends io.grpc.stub.AbstractFutureStub<TelemetryFutureStub> {
    private TelemetryFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected TelemetryFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new TelemetryFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> publishMetrics(
        TelemetryOuterClass.MetricsPublishRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getPublishMetricsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> publishTraces(
        TelemetryOuterClass.TracesPublishRequest request) {
      return futureUnaryCall(
          getChannel().newCall(getPublishTracesMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids that MethodHandlers uses to dispatch; each must stay distinct and match a case in the
   * unary invoke.
   */
  private static final int METHODID_PUBLISH_METRICS = 0;
  private static final int METHODID_PUBLISH_TRACES = 1;

  /**
   * One adapter instance per bound method. It implements all four server call shapes, but only the
   * unary invoke has cases, since both RPCs are unary.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final TelemetryImplBase serviceImpl;
    private final int methodId;

    /**
     * serviceImpl is the bound TelemetryImplBase, and methodId selects which of its methods the
     * unary invoke calls.
     */
    MethodHandlers(TelemetryImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts are unchecked but hold because bindService pairs each id with the descriptor
      // whose request type matches, e.g. id 0 with the MetricsPublishRequest descriptor.
      switch (methodId) {
        case METHODID_PUBLISH_METRICS:
          serviceImpl.publishMetrics((TelemetryOuterClass.MetricsPublishRequest) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_PUBLISH_TRACES:
          serviceImpl.publishTraces((TelemetryOuterClass.TracesPublishRequest) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        // Reached only for an id with no case, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The streaming entry point has no cases, so it throws for every id; it is not reached,
      // because both methods are bound as unary.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Links the gRPC descriptors to the protobuf schema held by TelemetryOuterClass, so tools
   * working from descriptors can find the service and its messages.
   */
  private static abstract class TelemetryBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    TelemetryBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return TelemetryOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName takes the name without the package, so this is the part of SERVICE_NAME
      // after the dot.
      return getFileDescriptor().findServiceByName("Telemetry");
    }
  }

  /**
   * Supplier attached to the whole service descriptor; it adds nothing to the base.
   */
  private static final class TelemetryFileDescriptorSupplier
      extends TelemetryBaseDescriptorSupplier {
    TelemetryFileDescriptorSupplier() {}
  }

  /**
   * Supplier attached to each method descriptor, carrying the method name so the protobuf method
   * can be found on demand.
   */
  private static final class TelemetryMethodDescriptorSupplier
      extends TelemetryBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    TelemetryMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves through the service descriptor on every call. The stored name must equal the
      // proto method name, e.g. "publishTraces", or findMethodByName returns null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached result of getServiceDescriptor, written once under the class lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor on first use with the same double-checked locking as the method
   * getters. Those getters lock the same class monitor, which is reentrant, so calling them while
   * holding it cannot deadlock.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (TelemetryGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Adds the cached method descriptors rather than new ones, so this descriptor and
          // bindService refer to the same instances.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new TelemetryFileDescriptorSupplier())
              .addMethod(getPublishMetricsMethod())
              .addMethod(getPublishTracesMethod())
              .build();
        }
      }
    }
    return result;
  }
}
