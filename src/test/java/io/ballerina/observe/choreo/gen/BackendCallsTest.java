/*
 * Tests every Negotiator and Telemetry call through the generated stubs against BackendStandIn
 * services on an in-process server. Each test builds a fresh server and channel under a unique
 * name, so projects, obsIds and printed output never carry over between tests. The helpers build
 * the usual requests, and assertStatus checks which gRPC code a failing call returns. Telemetry
 * results are checked by reading the lines the service printed into the shared byte buffer.
 */
package io.ballerina.observe.choreo.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAppIdRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetAstRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObsIdAndProjectSecretResponse;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityIDsRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetObservabilityUrlResponse;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.GetProjectSecretRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.LinkApplicationRequest;
import io.ballerina.observe.choreo.gen.NegotiatorOuterClass.ValidateProjectSecretRequest;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.Metric;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.MetricsPublishRequest;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.TraceSpan;
import io.ballerina.observe.choreo.gen.TelemetryOuterClass.TracesPublishRequest;
import io.ballerina.observe.choreo.standin.BackendStandIn;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * Jobs 1-11: every call made through the client stubs against the backend stand-in, in process.
 */
class BackendCallsTest {

  /**
   * Collects what the telemetry service prints. JUnit creates a new instance for each test by
   * default, so each test's buffer holds only its own lines.
   */
  private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
  private Server server;
  private ManagedChannel channel;
  private NegotiatorGrpc.NegotiatorBlockingStub negotiator;
  private TelemetryGrpc.TelemetryBlockingStub telemetry;

  @BeforeEach
  void start() throws Exception {
    // A generated name keeps this test's in-process server apart from any other server built in
    // the same JVM.
    String name = InProcessServerBuilder.generateName();
    // The PrintStream flushes on every println, so the printed lines are already in the buffer
    // when a blocking call returns. The URL base set here is the one the URL tests expect as a
    // prefix.
    server = new BackendStandIn("http://obs.test", new PrintStream(printed, true, StandardCharsets.UTF_8))
        .addServices(InProcessServerBuilder.forName(name).directExecutor()).build().start();
    // directExecutor on both the server and the channel runs the handlers on the caller's thread,
    // so each blocking stub call completes synchronously.
    channel = InProcessChannelBuilder.forName(name).directExecutor().build();
    negotiator = NegotiatorGrpc.newBlockingStub(channel);
    telemetry = TelemetryGrpc.newBlockingStub(channel);
  }

  @AfterEach
  void stop() throws Exception {
    channel.shutdownNow();
    // Waits at most 5 seconds for the server to terminate, so a stuck handler cannot hang the
    // suite.
    server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
  }

  /**
   * An empty secret opens a new project. A secret that was issued earlier adds one more obsId to
   * that project.
   */
  private GetObsIdAndProjectSecretResponse obsIdFor(String projectSecret) {
    return negotiator.getObsIdAndProjectSecret(
        GetObsIdAndProjectSecretRequest.newBuilder().setProjectSecret(projectSecret).build());
  }

  /**
   * assertThrows fails if the call succeeds or throws another exception type; the status code is
   * then compared with the expected one.
   */
  private static void assertStatus(Status.Code expected, Executable call) {
    assertEquals(expected, assertThrows(StatusRuntimeException.class, call).getStatus().getCode());
  }

  private String appIdFor(String ast) {
    return negotiator.getApplicationId(GetAppIdRequest.newBuilder().setAst(ast).build()).getAppId();
  }

  private void link(String obsId, String appId) {
    negotiator.linkApplication(
        LinkApplicationRequest.newBuilder().setObsId(obsId).setAppId(appId).build());
  }

  @Test
  void getObsIdAndProjectSecretOpensOrReusesAProject() {
    // The first call opens a new project. Reusing its secret keeps the secret but issues a new
    // obsId, and another empty secret opens a second project with a different secret.
    GetObsIdAndProjectSecretResponse first = obsIdFor("");
    assertFalse(first.getProjectSecret().isEmpty());
    GetObsIdAndProjectSecretResponse second = obsIdFor(first.getProjectSecret());
    assertEquals(first.getProjectSecret(), second.getProjectSecret());
    assertNotEquals(first.getObsId(), second.getObsId());
    assertNotEquals(first.getProjectSecret(), obsIdFor("").getProjectSecret());
    // A secret that was never issued is rejected with PERMISSION_DENIED, not with NOT_FOUND.
    assertStatus(Status.Code.PERMISSION_DENIED, () -> obsIdFor("not-issued"));
  }

  @Test
  void validateProjectSecretAcceptsOnlyIssuedSecrets() {
    String secret = obsIdFor("").getProjectSecret();
    assertTrue(negotiator.validateProjectSecret(
        ValidateProjectSecretRequest.newBuilder().setProjectSecret(secret).build()).getIsValid());
    // An unknown secret is answered normally with isValid false, not with an error status.
    assertFalse(negotiator.validateProjectSecret(
        ValidateProjectSecretRequest.newBuilder().setProjectSecret("not-issued").build()).getIsValid());
  }

  @Test
  void getProjectSecretOfAnObsId() {
    GetObsIdAndProjectSecretResponse ids = obsIdFor("");
    assertEquals(ids.getProjectSecret(), negotiator.getProjectSecret(
        GetProjectSecretRequest.newBuilder().setObsId(ids.getObsId()).build()).getProjectSecret());
    assertStatus(Status.Code.NOT_FOUND, () -> negotiator.getProjectSecret(
        GetProjectSecretRequest.newBuilder().setObsId("unknown").build()));
  }

  @Test
  void getObservabilityIdsListsAProjectsObsIdsInOrder() {
    GetObsIdAndProjectSecretResponse first = obsIdFor("");
    String second = obsIdFor(first.getProjectSecret()).getObsId();
    // Opens an unrelated project; its obsId must not appear in the first project's list.
    obsIdFor("");
    // The list must hold exactly the first project's two obsIds, in the order they were issued.
    assertEquals(List.of(first.getObsId(), second), negotiator.getObservabilityIDs(
        GetObservabilityIDsRequest.newBuilder().setProjectSecret(first.getProjectSecret()).build())
        .getObsIdsList());
    assertStatus(Status.Code.PERMISSION_DENIED, () -> negotiator.getObservabilityIDs(
        GetObservabilityIDsRequest.newBuilder().setProjectSecret("not-issued").build()));
  }

  @Test
  void getObservabilityUrlJoinsTheUrlBaseAndObsId() {
    String obsId = obsIdFor("").getObsId();
    assertEquals("http://obs.test/" + obsId, negotiator.getObservabilityUrl(
        GetObservabilityUrlRequest.newBuilder().setObsId(obsId).build()).getObsUrl());
    assertStatus(Status.Code.NOT_FOUND, () -> negotiator.getObservabilityUrl(
        GetObservabilityUrlRequest.newBuilder().setObsId("unknown").build()));
  }

  @Test
  void getApplicationIdIsTheSha256OfTheAst() {
    // Fixes the app ID for "abc" as a lowercase hex string, so any change in hashing, input
    // encoding or hex casing fails here.
    assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", appIdFor("abc"));
    // An empty AST is rejected with INVALID_ARGUMENT instead of producing an ID.
    assertStatus(Status.Code.INVALID_ARGUMENT, () -> appIdFor(""));
  }

  @Test
  void linkApplicationNeedsAKnownObsIdAndAppId() {
    String obsId = obsIdFor("").getObsId();
    String appId = appIdFor("module main;");
    link(obsId, appId);
    // Each side is checked: an unknown obsId and an unknown appId both give NOT_FOUND.
    assertStatus(Status.Code.NOT_FOUND, () -> link("unknown", appId));
    assertStatus(Status.Code.NOT_FOUND, () -> link(obsId, "unknown"));
  }

  @Test
  void getAstReturnsTheLinkedApplicationsAst() {
    String obsId = obsIdFor("").getObsId();
    // A known obsId with no linked application still gives NOT_FOUND.
    assertStatus(Status.Code.NOT_FOUND,
        () -> negotiator.getAst(GetAstRequest.newBuilder().setObsId(obsId).build()));
    link(obsId, appIdFor("module main;"));
    // After linking, the exact AST text that produced the appId comes back.
    assertEquals("module main;",
        negotiator.getAst(GetAstRequest.newBuilder().setObsId(obsId).build()).getAst());
    assertStatus(Status.Code.NOT_FOUND,
        () -> negotiator.getAst(GetAstRequest.newBuilder().setObsId("unknown").build()));
  }

  @Test
  void publishMetricsPrintsOneLinePerMetric() {
    String obsId = obsIdFor("").getObsId();
    telemetry.publishMetrics(MetricsPublishRequest.newBuilder().setObsId(obsId)
        .addMetrics(Metric.newBuilder().setName("cpu").setValue(0.25).setTimestamp(1000))
        .addMetrics(Metric.newBuilder().setName("heap").setValue(512).setTimestamp(2000))
        .build());
    // The values are doubles printed through Java string concatenation, so 0.25 prints as "0.25"
    // and 512 as "512.0". lines() drops the platform line separator before the comparison.
    assertEquals(List.of(
        "metric obsId=" + obsId + " name=cpu value=0.25 timestamp=1000",
        "metric obsId=" + obsId + " name=heap value=512.0 timestamp=2000"),
        printed.toString(StandardCharsets.UTF_8).lines().toList());
    // An unknown obsId is rejected with NOT_FOUND even when the batch holds no metrics.
    assertStatus(Status.Code.NOT_FOUND, () -> telemetry.publishMetrics(
        MetricsPublishRequest.newBuilder().setObsId("unknown").build()));
  }

  @Test
  void publishTracesPrintsOneLinePerSpan() {
    String obsId = obsIdFor("").getObsId();
    telemetry.publishTraces(TracesPublishRequest.newBuilder().setObsId(obsId)
        .addSpans(TraceSpan.newBuilder().setTraceId("t1").setSpanId("s1")
            .setOperationName("GET /").setTimestamp(1000).setDuration(30))
        .addSpans(TraceSpan.newBuilder().setTraceId("t1").setSpanId("s2").setParentSpanId("s1")
            .setOperationName("db query").setTimestamp(1010).setDuration(12))
        .build());
    // The root span never sets a parent, so the proto3 default empty string prints as nothing
    // after "parentSpanId=".
    assertEquals(List.of(
        "span obsId=" + obsId + " traceId=t1 spanId=s1 parentSpanId= operationName=GET /"
            + " timestamp=1000 duration=30",
        "span obsId=" + obsId + " traceId=t1 spanId=s2 parentSpanId=s1 operationName=db query"
            + " timestamp=1010 duration=12"),
        printed.toString(StandardCharsets.UTF_8).lines().toList());
    assertStatus(Status.Code.NOT_FOUND, () -> telemetry.publishTraces(
        TracesPublishRequest.newBuilder().setObsId("unknown").build()));
  }

  @Test
  void asyncAndFutureStubsReachTheServer() throws Exception {
    GetObsIdAndProjectSecretResponse ids = obsIdFor("");
    String obsId = ids.getObsId();
    // Carries the async callback result back to the test thread. onError completes it
    // exceptionally, so a failed call makes url.get throw at once instead of waiting out the
    // timeout.
    CompletableFuture<String> url = new CompletableFuture<>();
    NegotiatorGrpc.newStub(channel).getObservabilityUrl(
        GetObservabilityUrlRequest.newBuilder().setObsId(obsId).build(),
        new StreamObserver<GetObservabilityUrlResponse>() {
          @Override public void onNext(GetObservabilityUrlResponse response) {
            url.complete(response.getObsUrl());
          }

          @Override public void onError(Throwable t) {
            url.completeExceptionally(t);
          }

          // Nothing is left to do here, because onNext has already completed the future.
          @Override public void onCompleted() {}
        });
    assertEquals("http://obs.test/" + obsId, url.get(5, TimeUnit.SECONDS));
    // The future stub returns a future. This project holds only the one obsId, so index 0 must be
    // that obsId.
    assertEquals(obsId, NegotiatorGrpc.newFutureStub(channel).getObservabilityIDs(
        GetObservabilityIDsRequest.newBuilder().setProjectSecret(ids.getProjectSecret()).build())
        .get(5, TimeUnit.SECONDS).getObsIds(0));
  }

  @Test
  void aPartialImplBaseAnswersUnimplemented() throws Exception {
    String name = InProcessServerBuilder.generateName();
    // A subclass that overrides nothing relies on the generated default handlers, which answer
    // UNIMPLEMENTED. It gets its own server and channel, apart from the per-test ones, and the
    // finally block below shuts both down.
    Server bare = InProcessServerBuilder.forName(name).directExecutor()
        .addService(new NegotiatorGrpc.NegotiatorImplBase() {}).build().start();
    ManagedChannel bareChannel = InProcessChannelBuilder.forName(name).directExecutor().build();
    try {
      assertStatus(Status.Code.UNIMPLEMENTED, () -> NegotiatorGrpc.newBlockingStub(bareChannel)
          .validateProjectSecret(ValidateProjectSecretRequest.getDefaultInstance()));
    } finally {
      bareChannel.shutdownNow();
      bare.shutdownNow();
    }
  }
}
