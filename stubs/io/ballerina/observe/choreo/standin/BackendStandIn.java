/*
 * Stand-in for the observability backend, which can't be had here. It serves the Negotiator and
 * Telemetry services on the library's own ImplBase classes, keeps projects, observability IDs and
 * applications in memory, and prints what is published instead of storing it.
 */
package io.ballerina.observe.choreo.standin;

import com.google.protobuf.Empty;
import io.ballerina.observe.choreo.gen.NegotiatorGrpc;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdResponse;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstResponse;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsResponse;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretResponse;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretResponse;
import io.ballerina.observe.choreo.gen.TelemetryGrpc;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.Metric;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.MetricsPublishRequest;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.TraceSpan;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.TracesPublishRequest;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One in-memory registry shared by the two services that {@link #addServices} registers.
 */
public final class BackendStandIn {

  private final String urlBase;
  private final PrintStream out;
  /** Project secret to the project's obsIds, in the order issued. */
  private final Map<String, List<String>> obsIdsBySecret = new ConcurrentHashMap<>();
  private final Map<String, String> secretByObsId = new ConcurrentHashMap<>();
  private final Map<String, String> astByAppId = new ConcurrentHashMap<>();
  private final Map<String, String> appIdByObsId = new ConcurrentHashMap<>();

  public BackendStandIn(String urlBase, PrintStream out) {
    this.urlBase = urlBase;
    this.out = out;
  }

  /** Arguments: [port] [URL base]; serves both services until the process is stopped. */
  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 50051;
    String urlBase = args.length > 1 ? args[1] : "http://localhost";
    Server server = new BackendStandIn(urlBase, System.out)
        .addServices(ServerBuilder.forPort(port)).build().start();
    System.out.println("Backend stand-in listening on port " + server.getPort());
    server.awaitTermination();
  }

  public ServerBuilder<?> addServices(ServerBuilder<?> builder) {
    return builder.addService(new Negotiator()).addService(new Telemetry());
  }

  private static <T> void reply(StreamObserver<T> responseObserver, T response) {
    responseObserver.onNext(response);
    responseObserver.onCompleted();
  }

  /** Answers NOT_FOUND and returns false when the obsId was never issued. */
  private boolean isKnown(String obsId, StreamObserver<?> responseObserver) {
    if (secretByObsId.containsKey(obsId)) {
      return true;
    }
    responseObserver.onError(
        Status.NOT_FOUND.withDescription("unknown obsId: " + obsId).asRuntimeException());
    return false;
  }

  private static StatusRuntimeException unknownSecret() {
    return Status.PERMISSION_DENIED.withDescription("unknown project secret").asRuntimeException();
  }

  /** Negotiator service over the registry. */
  private final class Negotiator extends NegotiatorGrpc.NegotiatorImplBase {

    @Override
    public void getObsIdAndProjectSecret(GetObsIdAndProjectSecretRequest request,
        StreamObserver<GetObsIdAndProjectSecretResponse> responseObserver) {
      String secret = request.getProjectSecret();
      if (secret.isEmpty()) {
        secret = UUID.randomUUID().toString();
        obsIdsBySecret.put(secret, new CopyOnWriteArrayList<>());
      }
      List<String> obsIds = obsIdsBySecret.get(secret);
      if (obsIds == null) {
        responseObserver.onError(unknownSecret());
        return;
      }
      String obsId = UUID.randomUUID().toString();
      secretByObsId.put(obsId, secret);
      obsIds.add(obsId);
      reply(responseObserver, GetObsIdAndProjectSecretResponse.newBuilder()
          .setObsId(obsId).setProjectSecret(secret).build());
    }

    @Override
    public void validateProjectSecret(ValidateProjectSecretRequest request,
        StreamObserver<ValidateProjectSecretResponse> responseObserver) {
      reply(responseObserver, ValidateProjectSecretResponse.newBuilder()
          .setIsValid(obsIdsBySecret.containsKey(request.getProjectSecret())).build());
    }

    @Override
    public void getProjectSecret(GetProjectSecretRequest request,
        StreamObserver<GetProjectSecretResponse> responseObserver) {
      if (!isKnown(request.getObsId(), responseObserver)) {
        return;
      }
      reply(responseObserver, GetProjectSecretResponse.newBuilder()
          .setProjectSecret(secretByObsId.get(request.getObsId())).build());
    }

    @Override
    public void getObservabilityIDs(GetObservabilityIDsRequest request,
        StreamObserver<GetObservabilityIDsResponse> responseObserver) {
      List<String> obsIds = obsIdsBySecret.get(request.getProjectSecret());
      if (obsIds == null) {
        responseObserver.onError(unknownSecret());
        return;
      }
      reply(responseObserver, GetObservabilityIDsResponse.newBuilder().addAllObsIds(obsIds).build());
    }

    @Override
    public void getObservabilityUrl(GetObservabilityUrlRequest request,
        StreamObserver<GetObservabilityUrlResponse> responseObserver) {
      if (!isKnown(request.getObsId(), responseObserver)) {
        return;
      }
      reply(responseObserver, GetObservabilityUrlResponse.newBuilder()
          .setObsUrl(urlBase + "/" + request.getObsId()).build());
    }

    @Override
    public void getApplicationId(GetAppIdRequest request,
        StreamObserver<GetAppIdResponse> responseObserver) {
      String ast = request.getAst();
      if (ast.isEmpty()) {
        responseObserver.onError(
            Status.INVALID_ARGUMENT.withDescription("empty AST").asRuntimeException());
        return;
      }
      String appId;
      try {
        appId = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
            .digest(ast.getBytes(StandardCharsets.UTF_8)));
      } catch (NoSuchAlgorithmException e) {
        throw new IllegalStateException(e);
      }
      astByAppId.put(appId, ast);
      reply(responseObserver, GetAppIdResponse.newBuilder().setAppId(appId).build());
    }

    @Override
    public void linkApplication(LinkApplicationRequest request,
        StreamObserver<Empty> responseObserver) {
      if (!isKnown(request.getObsId(), responseObserver)) {
        return;
      }
      if (!astByAppId.containsKey(request.getAppId())) {
        responseObserver.onError(Status.NOT_FOUND
            .withDescription("unknown appId: " + request.getAppId()).asRuntimeException());
        return;
      }
      appIdByObsId.put(request.getObsId(), request.getAppId());
      reply(responseObserver, Empty.getDefaultInstance());
    }

    @Override
    public void getAst(GetAstRequest request, StreamObserver<GetAstResponse> responseObserver) {
      if (!isKnown(request.getObsId(), responseObserver)) {
        return;
      }
      String appId = appIdByObsId.get(request.getObsId());
      if (appId == null) {
        responseObserver.onError(Status.NOT_FOUND
            .withDescription("no application linked to obsId: " + request.getObsId())
            .asRuntimeException());
        return;
      }
      reply(responseObserver, GetAstResponse.newBuilder().setAst(astByAppId.get(appId)).build());
    }
  }

  /** Telemetry service: prints one line per metric or span to the stand-in's stream. */
  private final class Telemetry extends TelemetryGrpc.TelemetryImplBase {

    @Override
    public void publishMetrics(MetricsPublishRequest request, StreamObserver<Empty> responseObserver) {
      if (!isKnown(request.getObsId(), responseObserver)) {
        return;
      }
      for (Metric metric : request.getMetricsList()) {
        out.println("metric obsId=" + request.getObsId() + " name=" + metric.getName()
            + " value=" + metric.getValue() + " timestamp=" + metric.getTimestamp());
      }
      reply(responseObserver, Empty.getDefaultInstance());
    }

    @Override
    public void publishTraces(TracesPublishRequest request, StreamObserver<Empty> responseObserver) {
      if (!isKnown(request.getObsId(), responseObserver)) {
        return;
      }
      for (TraceSpan span : request.getSpansList()) {
        out.println("span obsId=" + request.getObsId() + " traceId=" + span.getTraceId()
            + " spanId=" + span.getSpanId() + " parentSpanId=" + span.getParentSpanId()
            + " operationName=" + span.getOperationName() + " timestamp=" + span.getTimestamp()
            + " duration=" + span.getDuration());
      }
      reply(responseObserver, Empty.getDefaultInstance());
    }
  }
}
